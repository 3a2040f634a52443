/*
 * Connects StudentVirtualCardFragment's annotated fields and click handlers to its inflated
 * layout. The constructor finds each view by id in source, checks it against the field's declared
 * type and assigns it into the fragment. It also attaches click listeners that route bStartUse to
 * requestPermissionClick and layoutDeviceMainInfo to expandOnClick. unbind reverses all of this by
 * nulling every field and detaching both listeners; each binding object can be unbound only once.
 */
package ru.lanvinia.argus.parent_part.virtual_cards.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

public class StudentVirtualCardFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null here marks the binding as already released.
   */
  private StudentVirtualCardFragment target;

  /**
   * The clickable views are kept so unbind can remove their listeners after the fragment's fields
   * are nulled.
   */
  private View bStartUseView;

  private View layoutDeviceMainInfoView;

  public StudentVirtualCardFragment_ViewBinding(final StudentVirtualCardFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException naming the field, using the
    // description string, if the id is missing or the view has another type.
    target.linearInfo = Utils.findRequiredViewAsType(source, R.id.linearInfo, "field 'linearInfo'", LinearLayout.class);
    target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tvDeviceName, "field 'tvDeviceName'", RobotoRegularTextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", RobotoRegularTextView.class);
    target.tvCardNumber = Utils.findRequiredViewAsType(source, R.id.tvCardNumber, "field 'tvCardNumber'", RobotoRegularTextView.class);
    target.tvExpiredDate = Utils.findRequiredViewAsType(source, R.id.tvExpiredDate, "field 'tvExpiredDate'", RobotoRegularTextView.class);
    target.tvCardProtocols = Utils.findRequiredViewAsType(source, R.id.tvCardProtocols, "field 'tvCardProtocols'", RobotoRegularTextView.class);
    // The view is looked up once and then cast separately, because the same view needs both the
    // field assignment and the click listener.
    view = Utils.findRequiredView(source, R.id.bStartUse, "field 'bStartUse' and method 'requestPermissionClick'");
    target.bStartUse = Utils.castView(view, R.id.bStartUse, "field 'bStartUse'", AppCompatButton.class);
    bStartUseView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been reset,
    // so a quick double tap does not start the permission flow twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.requestPermissionClick();
      }
    });
    target.layoutCard = Utils.findRequiredViewAsType(source, R.id.layoutCard, "field 'layoutCard'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layoutDeviceMainInfo, "field 'layoutDeviceMainInfo' and method 'expandOnClick'");
    target.layoutDeviceMainInfo = Utils.castView(view, R.id.layoutDeviceMainInfo, "field 'layoutDeviceMainInfo'", LinearLayout.class);
    layoutDeviceMainInfoView = view;
    // The header row toggles the detail panel through expandOnClick, with the same debouncing.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.expandOnClick();
      }
    });
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", ProgressBar.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvCardNumberDetail26 = Utils.findRequiredViewAsType(source, R.id.tvCardNumberDetail26, "field 'tvCardNumberDetail26'", RobotoRegularTextView.class);
    target.tvCardNumberDetailW34 = Utils.findRequiredViewAsType(source, R.id.tvCardNumberDetailW34, "field 'tvCardNumberDetailW34'", RobotoRegularTextView.class);
    target.tvDateAdded = Utils.findRequiredViewAsType(source, R.id.tvDateAdded, "field 'tvDateAdded'", RobotoRegularTextView.class);
    target.ivExpendProtocols = Utils.findRequiredViewAsType(source, R.id.ivExpendProtocols, "field 'ivExpendProtocols'", ImageView.class);
    target.tvCost = Utils.findRequiredViewAsType(source, R.id.tvCost, "field 'tvCost'", RobotoRegularTextView.class);
    target.tvExpiredDateDetail = Utils.findRequiredViewAsType(source, R.id.tvExpiredDateDetail, "field 'tvExpiredDateDetail'", RobotoRegularTextView.class);
    target.layoutVirtualCardDetail = Utils.findRequiredViewAsType(source, R.id.layoutVirtualCardDetail, "field 'layoutVirtualCardDetail'", LinearLayout.class);
    target.layoutStartUse = Utils.findRequiredViewAsType(source, R.id.layoutStartUse, "field 'layoutStartUse'", RelativeLayout.class);
    target.ivExpendStartUse = Utils.findRequiredViewAsType(source, R.id.ivExpendStartUse, "field 'ivExpendStartUse'", ImageView.class);
  }

  @Override
  public void unbind() {
    StudentVirtualCardFragment target = this.target;
    // A second unbind call, or one after a failed bind, ends here instead of touching nulled
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the binding is marked released even if a later
    // step throws.
    this.target = null;

    target.linearInfo = null;
    target.tvDeviceName = null;
    target.tvStatus = null;
    target.tvCardNumber = null;
    target.tvExpiredDate = null;
    target.tvCardProtocols = null;
    target.bStartUse = null;
    target.layoutCard = null;
    target.layoutDeviceMainInfo = null;
    target.loadingView = null;
    target.toolbar = null;
    target.tvCardNumberDetail26 = null;
    target.tvCardNumberDetailW34 = null;
    target.tvDateAdded = null;
    target.ivExpendProtocols = null;
    target.tvCost = null;
    target.tvExpiredDateDetail = null;
    target.layoutVirtualCardDetail = null;
    target.layoutStartUse = null;
    target.ivExpendStartUse = null;

    // Detaching the listeners stops these views, which may outlive the binding, from calling back
    // into the fragment.
    bStartUseView.setOnClickListener(null);
    bStartUseView = null;
    layoutDeviceMainInfoView.setOnClickListener(null);
    layoutDeviceMainInfoView = null;
  }
}
