/*
 * Binds the no-children screen's phone text view to its fragment field and clears it on unbind.
 * The view is looked up by id with a type check, so binding fails if the layout lacks it or holds
 * another type. A second unbind throws IllegalStateException.
 */
package ru.lanvinia.argus.parent_part.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

public class SectionNoChildrenFragment_ViewBinding implements Unbinder {
  private SectionNoChildrenFragment target;

  public SectionNoChildrenFragment_ViewBinding(SectionNoChildrenFragment target, View source) {
    this.target = target;

    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", RobotoRegularTextView.class);
  }

  @Override
  public void unbind() {
    SectionNoChildrenFragment target = this.target;
    // The target reference doubles as the bound-state flag: null means the field is already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhone = null;
  }
}
