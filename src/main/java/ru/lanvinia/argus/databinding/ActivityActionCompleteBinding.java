/*
 * Binds the activity_action_complete layout: an exit button and two text views (tvText and
 * tvTitle) under a LinearLayout root. inflate creates the views and passes them to bind, which
 * looks up each child by ID. bind returns the filled binding only when every child exists and
 * otherwise throws a NullPointerException naming the missing ID.
 */
package ru.lanvinia.argus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

public final class ActivityActionCompleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton exit;

  @NonNull
  public final RobotoRegularTextView tvText;

  @NonNull
  public final RobotoRegularTextView tvTitle;

  private ActivityActionCompleteBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton exit, @NonNull RobotoRegularTextView tvText,
      @NonNull RobotoRegularTextView tvTitle) {
    this.rootView = rootView;
    this.exit = exit;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActionCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActionCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always happens unattached, and the root is added afterwards if requested. A null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_action_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActionCompleteBinding bind(@NonNull View rootView) {
    // Keeps the ID being searched, so a break leaves it pointing at the view that was not found.
    int id;
    // The block exits normally only through the return, and every failed lookup jumps past it to
    // the throw.
    missingId: {
      id = R.id.exit;
      AppCompatButton exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.tvText;
      RobotoRegularTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      RobotoRegularTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityActionCompleteBinding((LinearLayout) rootView, exit, tvText, tvTitle);
    }
    // For example, a missing tvText gives the message "Missing required view with ID:
    // ru.lanvinia.argus:id/tvText".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
