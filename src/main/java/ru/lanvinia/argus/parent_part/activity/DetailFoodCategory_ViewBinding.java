/*
 * Looks up the toolbar and the two category lists of DetailFoodCategory by view id, assigns them
 * to its fields and clears them again, following the ButterKnife Unbinder pattern. The
 * one-argument constructor searches from the activity window's decor view. unbind may succeed only
 * once.
 */
package ru.lanvinia.argus.parent_part.activity;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.lanvinia.argus.R;

public class DetailFoodCategory_ViewBinding implements Unbinder {
  private DetailFoodCategory target;

  @UiThread
  public DetailFoodCategory_ViewBinding(DetailFoodCategory target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailFoodCategory_ViewBinding(DetailFoodCategory target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or has a different view type, so the
    // layout must hold all three views. The expandable list is found under the id explvCategory.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.lvCategory = Utils.findRequiredViewAsType(source, R.id.lvCategory, "field 'lvCategory'", ListView.class);
    target.complexListView = Utils.findRequiredViewAsType(source, R.id.explvCategory, "field 'complexListView'", ExpandableListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailFoodCategory target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.lvCategory = null;
    target.complexListView = null;
  }
}
