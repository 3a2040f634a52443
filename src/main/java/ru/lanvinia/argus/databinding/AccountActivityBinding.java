/*
 * Binds the account_activity layout: a LinearLayout root holding a content FrameLayout, a
 * menuIconLayout and a Toolbar. Callers inflate through one of the inflate overloads or pass an
 * existing view to bind, which checks that all three children are present and fails with a
 * NullPointerException naming the first one missing.
 */
package ru.lanvinia.argus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lanvinia.argus.R;

public final class AccountActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final LinearLayout menuIconLayout;

  @NonNull
  public final Toolbar toolbar;

  private AccountActivityBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout content,
      @NonNull LinearLayout menuIconLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.content = content;
    this.menuIconLayout = menuIconLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and the view is not attached, so the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent by hand after inflating. This requires parent to be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.account_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountActivityBinding bind(@NonNull View rootView) {
    int id;
    // The three lookups run in order: content, then menuIconLayout, then toolbar. The first null
    // breaks out, and `id` is left at that view's ID for the error message.
    missingId: {
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.menuIconLayout;
      LinearLayout menuIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuIconLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast relies on the layout's root being a LinearLayout.
      return new AccountActivityBinding((LinearLayout) rootView, content, menuIconLayout, toolbar);
    }
    // Converts the numeric ID into its resource name so the exception is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
