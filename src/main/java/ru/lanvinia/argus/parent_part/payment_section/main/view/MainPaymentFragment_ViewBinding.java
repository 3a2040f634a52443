/*
 * ButterKnife Unbinder for MainPaymentFragment: the constructor finds each bound id in the source
 * view and assigns it to the matching fragment field, and unbind clears those fields again.
 * findRequiredViewAsType throws, naming the field, when an id is missing or has the wrong type, so
 * the layout and the field declarations must stay in step.
 */
package ru.lanvinia.argus.parent_part.payment_section.main.view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.google.android.material.tabs.TabLayout;

import ru.lanvinia.argus.R;

public class MainPaymentFragment_ViewBinding implements Unbinder {
  private MainPaymentFragment target;

  public MainPaymentFragment_ViewBinding(MainPaymentFragment target, View source) {
    this.target = target;

    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.progressView = Utils.findRequiredViewAsType(source, R.id.progressView, "field 'progressView'", CircularProgressView.class);
    target.menuIconLayout = Utils.findRequiredViewAsType(source, R.id.menuIconLayout, "field 'menuIconLayout'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Uses findRequiredView with no cast because shadowView is declared as a plain View.
    target.shadowView = Utils.findRequiredView(source, R.id.shadowView, "field 'shadowView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MainPaymentFragment target = this.target;
    // unbind works only once; the second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail; nulling the fields below lets the
    // fragment release its views.
    this.target = null;

    target.tabs = null;
    target.viewPager = null;
    target.progressView = null;
    target.menuIconLayout = null;
    target.toolbar = null;
    target.shadowView = null;
  }
}
