/*
 * Binds the page_cafeteria_transfers_settings layout, whose root is a FrameLayout, to eleven typed
 * child views, among them a button, an edit text, two relative layouts and several text views.
 * inflate creates the tree and passes it to bind, which finds each child by id in order before
 * building the binding. Unlike the CoordinatorLayout page bindings, this one casts the root only
 * when it builds the binding, after every lookup has passed.
 */
package ru.lanvinia.argus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

/**
 * All fields are final and non-null, and they are set once by the private constructor that bind
 * calls.
 */
public final class PageCafeteriaTransfersSettingsBinding implements ViewBinding {
  /**
   * The root is kept only for getRoot; it has no public field.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton bTransfer;

  /**
   * editTextSum must be an AppCompatEditText or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatEditText editTextSum;

  @NonNull
  public final RelativeLayout layoutFrom;

  @NonNull
  public final RelativeLayout layoutTo;

  @NonNull
  public final RobotoRegularTextView titleFrom;

  @NonNull
  public final RobotoRegularTextView titleTo;

  @NonNull
  public final RobotoRegularTextView tvError;

  @NonNull
  public final RobotoRegularTextView tvNameFrom;

  @NonNull
  public final RobotoRegularTextView tvNameTo;

  @NonNull
  public final RobotoRegularTextView tvSumFrom;

  @NonNull
  public final RobotoRegularTextView tvSumTo;

  private PageCafeteriaTransfersSettingsBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton bTransfer, @NonNull AppCompatEditText editTextSum,
      @NonNull RelativeLayout layoutFrom, @NonNull RelativeLayout layoutTo,
      @NonNull RobotoRegularTextView titleFrom, @NonNull RobotoRegularTextView titleTo,
      @NonNull RobotoRegularTextView tvError, @NonNull RobotoRegularTextView tvNameFrom,
      @NonNull RobotoRegularTextView tvNameTo, @NonNull RobotoRegularTextView tvSumFrom,
      @NonNull RobotoRegularTextView tvSumTo) {
    this.rootView = rootView;
    this.bTransfer = bTransfer;
    this.editTextSum = editTextSum;
    this.layoutFrom = layoutFrom;
    this.layoutTo = layoutTo;
    this.titleFrom = titleFrom;
    this.titleTo = titleTo;
    this.tvError = tvError;
    this.tvNameFrom = tvNameFrom;
    this.tvNameTo = tvNameTo;
    this.tvSumFrom = tvSumFrom;
    this.tvSumTo = tvSumTo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageCafeteriaTransfersSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageCafeteriaTransfersSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root is what bind receives; parent must be
    // non-null when attachToParent is true, or addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.page_cafeteria_transfers_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageCafeteriaTransfersSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block, with id holding the id that found
    // nothing.
    missingId: {
      id = R.id.bTransfer;
      // findChildViewById searches below the root and returns null when no descendant has the id.
      AppCompatButton bTransfer = ViewBindings.findChildViewById(rootView, id);
      if (bTransfer == null) {
        break missingId;
      }

      id = R.id.editTextSum;
      AppCompatEditText editTextSum = ViewBindings.findChildViewById(rootView, id);
      if (editTextSum == null) {
        break missingId;
      }

      id = R.id.layoutFrom;
      RelativeLayout layoutFrom = ViewBindings.findChildViewById(rootView, id);
      if (layoutFrom == null) {
        break missingId;
      }

      id = R.id.layoutTo;
      RelativeLayout layoutTo = ViewBindings.findChildViewById(rootView, id);
      if (layoutTo == null) {
        break missingId;
      }

      id = R.id.titleFrom;
      RobotoRegularTextView titleFrom = ViewBindings.findChildViewById(rootView, id);
      if (titleFrom == null) {
        break missingId;
      }

      id = R.id.titleTo;
      RobotoRegularTextView titleTo = ViewBindings.findChildViewById(rootView, id);
      if (titleTo == null) {
        break missingId;
      }

      id = R.id.tvError;
      RobotoRegularTextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvNameFrom;
      RobotoRegularTextView tvNameFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvNameFrom == null) {
        break missingId;
      }

      id = R.id.tvNameTo;
      RobotoRegularTextView tvNameTo = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTo == null) {
        break missingId;
      }

      id = R.id.tvSumFrom;
      RobotoRegularTextView tvSumFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvSumFrom == null) {
        break missingId;
      }

      id = R.id.tvSumTo;
      RobotoRegularTextView tvSumTo = ViewBindings.findChildViewById(rootView, id);
      if (tvSumTo == null) {
        break missingId;
      }

      // The FrameLayout cast runs only here, so a root of the wrong type with all children present
      // throws ClassCastException, while a missing child is reported first.
      return new PageCafeteriaTransfersSettingsBinding((FrameLayout) rootView, bTransfer,
          editTextSum, layoutFrom, layoutTo, titleFrom, titleTo, tvError, tvNameFrom, tvNameTo,
          tvSumFrom, tvSumTo);
    }
    // Example: if titleTo is missing, id equals R.id.titleTo when the block is left, the message
    // ends in id/titleTo, and tvError and the later views are not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
