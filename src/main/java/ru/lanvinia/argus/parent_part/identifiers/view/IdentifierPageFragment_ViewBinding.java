/*
 * Connects the five annotated view fields of IdentifierPageFragment to views found by id in the
 * inflated layout, and clears them again on unbind.
 */
package ru.lanvinia.argus.parent_part.identifiers.view;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.utils.text_views.RobotoLightTextView;

public class IdentifierPageFragment_ViewBinding implements Unbinder {
  private IdentifierPageFragment target;

  public IdentifierPageFragment_ViewBinding(IdentifierPageFragment target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a wrong view type raises an exception that names
    // the field, so the layout must contain all five views.
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", ExpandableListView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", RobotoLightTextView.class);
    target.swipeToRefresh = Utils.findRequiredViewAsType(source, R.id.swipeToRefresh, "field 'swipeToRefresh'", SwipeRefreshLayout.class);
    target.floatingButton = Utils.findRequiredViewAsType(source, R.id.floatingButton, "field 'floatingButton'", FloatingActionButton.class);
    target.buttonLayout = Utils.findRequiredViewAsType(source, R.id.buttonLayout, "field 'buttonLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    IdentifierPageFragment target = this.target;
    // A second unbind fails because target is set to null on the first; nulling the fields drops
    // the fragment's references to its old views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.tvEmpty = null;
    target.swipeToRefresh = null;
    target.floatingButton = null;
    target.buttonLayout = null;
  }
}
