/*
 * Connects AuthContainerActivity's contentFrame and toolbar fields to views found by id, using the
 * window's decor view when no source is given, and clears them in unbind. findRequiredViewAsType
 * fails if a view is missing or has another type.
 */
package ru.lanvinia.argus.parent_part.new_auth.view;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.lanvinia.argus.R;

public class AuthContainerActivity_ViewBinding implements Unbinder {
  private AuthContainerActivity target;

  public AuthContainerActivity_ViewBinding(AuthContainerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AuthContainerActivity_ViewBinding(AuthContainerActivity target, View source) {
    this.target = target;

    target.contentFrame = Utils.findRequiredViewAsType(source, R.id.content_frame, "field 'contentFrame'", FrameLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    AuthContainerActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentFrame = null;
    target.toolbar = null;
  }
}
