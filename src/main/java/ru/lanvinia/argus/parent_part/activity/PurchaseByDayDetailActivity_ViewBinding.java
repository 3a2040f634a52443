/*
 * Looks up the four views that PurchaseByDayDetailActivity marks with BindView and assigns them to
 * its fields, then nulls them on unbind, following the ButterKnife Unbinder pattern. The
 * one-argument constructor searches from the window's decor view, so it has to run after
 * setContentView, as onCreate does before ButterKnife.bind.
 */
package ru.lanvinia.argus.parent_part.activity;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.rahatarmanahmed.cpv.CircularProgressView;

import ru.lanvinia.argus.R;

public class PurchaseByDayDetailActivity_ViewBinding implements Unbinder {
  private PurchaseByDayDetailActivity target;

  @UiThread
  public PurchaseByDayDetailActivity_ViewBinding(PurchaseByDayDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PurchaseByDayDetailActivity_ViewBinding(PurchaseByDayDetailActivity target, View source) {
    this.target = target;

    // Each required lookup throws if its id is absent or of another type, so the activity layout
    // must contain all four views.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.lvPurchase = Utils.findRequiredViewAsType(source, R.id.lvPurchase, "field 'lvPurchase'", ExpandableListView.class);
    target.tvPurchaseNotFound = Utils.findRequiredViewAsType(source, R.id.tvPurchaseNotFound, "field 'tvPurchaseNotFound'", TextView.class);
    target.progressView = Utils.findRequiredViewAsType(source, R.id.progressView, "field 'progressView'", CircularProgressView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseByDayDetailActivity target = this.target;
    // unbind works once; a repeat throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.lvPurchase = null;
    target.tvPurchaseNotFound = null;
    target.progressView = null;
  }
}
