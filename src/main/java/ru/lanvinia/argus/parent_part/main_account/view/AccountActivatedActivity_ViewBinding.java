/*
 * Connects AccountActivatedActivity to its layout. It finds the title, share button and exit view
 * by id, stores them in the activity's fields, and attaches click listeners that call shareClick
 * and exitClick. unbind undoes this by clearing the fields and detaching the listeners, and it may
 * be called only once per binding.
 */
package ru.lanvinia.argus.parent_part.main_account.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

public class AccountActivatedActivity_ViewBinding implements Unbinder {
  private AccountActivatedActivity target;

  private View bShareClickView;

  private View tvExitClickView;

  @UiThread
  public AccountActivatedActivity_ViewBinding(AccountActivatedActivity target) {
    // With no root view given, the window's decor view is used as the root for id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountActivatedActivity_ViewBinding(final AccountActivatedActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", RobotoRegularTextView.class);
    // findRequiredView fails if the id is not in the layout. The description string names the
    // field and method in the error it raises.
    view = Utils.findRequiredView(source, R.id.bShare, "field 'bShare' and method 'shareClick'");
    target.bShare = Utils.castView(view, R.id.bShare, "field 'bShare'", AppCompatButton.class);
    // The found view is kept so unbind can detach its listener later.
    bShareClickView = view;
    // DebouncingOnClickListener filters out clicks that come too close together, so one quick
    // double tap does not start two share choosers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvExit, "field 'tvExit' and method 'exitClick'");
    target.tvExit = Utils.castView(view, R.id.tvExit, "field 'tvExit'", RobotoRegularTextView.class);
    tvExitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.exitClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountActivatedActivity target = this.target;
    // The first unbind sets target to null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.bShare = null;
    target.tvExit = null;

    bShareClickView.setOnClickListener(null);
    bShareClickView = null;
    tvExitClickView.setOnClickListener(null);
    tvExitClickView = null;
  }
}
