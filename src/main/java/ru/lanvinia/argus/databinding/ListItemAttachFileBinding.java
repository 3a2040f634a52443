/*
 * Wraps a RelativeLayout row of R.layout.list_item_attach_file with typed references to an
 * ImageView and a text view. The inflate overloads inflate the layout, optionally add it to a
 * parent, and hand the root to bind. bind requires both children and throws a NullPointerException
 * naming the first one missing.
 */
package ru.lanvinia.argus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

public final class ListItemAttachFileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFile;

  @NonNull
  public final RobotoRegularTextView tvFileName;

  private ListItemAttachFileBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivFile,
      @NonNull RobotoRegularTextView tvFileName) {
    this.rootView = rootView;
    this.ivFile = ivFile;
    this.tvFileName = tvFileName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAttachFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAttachFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false builds the root's layout params for that parent while
    // keeping the returned view as the row itself for bind.
    View root = inflater.inflate(R.layout.list_item_attach_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAttachFileBinding bind(@NonNull View rootView) {
    int id;
    // ivFile is checked before tvFileName, so when both are missing the message names ivFile.
    missingId: {
      id = R.id.ivFile;
      ImageView ivFile = ViewBindings.findChildViewById(rootView, id);
      if (ivFile == null) {
        break missingId;
      }

      id = R.id.tvFileName;
      RobotoRegularTextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise this cast throws ClassCastException.
      return new ListItemAttachFileBinding((RelativeLayout) rootView, ivFile, tvFileName);
    }
    // id still holds the lookup that failed. getResourceName turns it into the name used in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
