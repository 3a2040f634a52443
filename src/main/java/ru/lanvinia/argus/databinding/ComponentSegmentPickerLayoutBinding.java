/*
 * Binds R.layout.component_segment_picker_layout to typed fields: a LinearLayout root holding an
 * arrow image, two text views and a ConstraintLayout. inflate builds the tree detached, optionally
 * adds it to a parent and passes the root to bind. bind finds the four children by id in
 * declaration order and throws NullPointerException naming the first one absent.
 */
package ru.lanvinia.argus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lanvinia.argus.R;

public final class ComponentSegmentPickerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView firstText;

  /**
   * Looked up by its own id like the other children; whether secondText sits inside it is set by
   * the layout, not by this class, since every lookup searches beneath the root.
   */
  @NonNull
  public final ConstraintLayout secondLayout;

  @NonNull
  public final TextView secondText;

  private ComponentSegmentPickerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrow, @NonNull TextView firstText,
      @NonNull ConstraintLayout secondLayout, @NonNull TextView secondText) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.firstText = firstText;
    this.secondLayout = secondLayout;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSegmentPickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSegmentPickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives this layout's root rather than the parent; the parent
    // argument only supplies layout params.
    View root = inflater.inflate(R.layout.component_segment_picker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentSegmentPickerLayoutBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the view that was not found.
    int id;
    missingId: {
      // The order of lookups decides which id is reported: with arrow and secondText both missing,
      // the message names arrow.
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.firstText;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.secondLayout;
      ConstraintLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.secondText;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new ComponentSegmentPickerLayoutBinding((LinearLayout) rootView, arrow, firstText,
          secondLayout, secondText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
