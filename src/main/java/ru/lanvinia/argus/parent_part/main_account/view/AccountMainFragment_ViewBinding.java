/*
 * Fills AccountMainFragment's icon, toolbar, tab bar and pager fields from an inflated root view
 * by id, and clears them again on unbind. Each lookup needs the view to exist and have the
 * expected type. If the layout lacks one of these ids, the failure happens at bind time.
 */
package ru.lanvinia.argus.parent_part.main_account.view;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import ru.lanvinia.argus.R;

public class AccountMainFragment_ViewBinding implements Unbinder {
  private AccountMainFragment target;

  @UiThread
  public AccountMainFragment_ViewBinding(AccountMainFragment target, View source) {
    this.target = target;

    target.studentIcon = Utils.findRequiredViewAsType(source, R.id.student_icon, "field 'studentIcon'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountMainFragment target = this.target;
    // target is cleared first, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.studentIcon = null;
    target.toolbar = null;
    target.tabs = null;
    target.viewPager = null;
  }
}
