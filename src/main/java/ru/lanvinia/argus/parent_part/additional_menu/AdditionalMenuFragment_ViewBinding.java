/*
 * Connects AdditionalMenuFragment's annotated fields and click methods to views in a given root,
 * then disconnects them. The constructor fills each field from its required id and, for the
 * profile text and the add-balance icon, keeps the view and attaches a listener that calls the
 * fragment's handler. unbind nulls the fields, detaches those two listeners and may run only once.
 */
package ru.lanvinia.argus.parent_part.additional_menu;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

public class AdditionalMenuFragment_ViewBinding implements Unbinder {
  private AdditionalMenuFragment target;

  /**
   * Kept so that unbind can detach the click listeners from these two views.
   */
  private View view7f09030e;
  private View view7f090122;

  public AdditionalMenuFragment_ViewBinding(
      final AdditionalMenuFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent from the layout or has a different type,
    // so layout changes must keep these ids and types.
    target.imageViewAvatar = Utils.findRequiredViewAsType(source, R.id.imageViewAvatar, "field 'imageViewAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", RobotoRegularTextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tvBalance, "field 'tvBalance'", RobotoRegularTextView.class);
    // Clickable views are found first and then cast, because the same view is needed both as a
    // field and as the listener's host.
    view = Utils.findRequiredView(source, R.id.tvMyProfile, "field 'tvMyProfile' and method 'myProfileClick'");
    target.tvMyProfile = Utils.castView(view, R.id.tvMyProfile, "field 'tvMyProfile'", RobotoRegularTextView.class);
    view7f09030e = view;
    // DebouncingOnClickListener drops a second click that arrives immediately after the first,
    // which guards against opening the profile screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myProfileClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.imageViewAddBalance, "field 'imageViewAddBalance' and method 'addBalanceClick'");
    target.imageViewAddBalance = Utils.castView(view, R.id.imageViewAddBalance, "field 'imageViewAddBalance'", ImageView.class);
    view7f090122 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addBalanceClick();
      }
    });
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.layoutPayments = Utils.findRequiredViewAsType(source, R.id.layoutPayments, "field 'layoutPayments'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AdditionalMenuFragment target = this.target;
    // Nulling target first makes a repeated unbind fail here rather than reach nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewAvatar = null;
    target.tvName = null;
    target.tvBalance = null;
    target.tvMyProfile = null;
    target.imageViewAddBalance = null;
    target.list = null;
    target.layoutPayments = null;

    // Detaches the listeners so these views stop referencing the fragment after unbinding.
    view7f09030e.setOnClickListener(null);
    view7f09030e = null;
    view7f090122.setOnClickListener(null);
    view7f090122 = null;
  }
}
