/*
 * Binds the access-denied screen's title, message and icon views to the fragment's fields and
 * clears them on unbind. Each view is looked up by id with a type check, so a mismatched layout
 * fails when binding. Unbinding twice throws IllegalStateException.
 */
package ru.lanvinia.argus.parent_part.fragments;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

public class SectionAccessDenied_ViewBinding implements Unbinder {
  private SectionAccessDenied target;

  public SectionAccessDenied_ViewBinding(SectionAccessDenied target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", RobotoRegularTextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", RobotoRegularTextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    SectionAccessDenied target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any repeated unbind fail at the null check.
    this.target = null;

    target.tvTitle = null;
    target.tvMessage = null;
    target.imageView = null;
  }
}
