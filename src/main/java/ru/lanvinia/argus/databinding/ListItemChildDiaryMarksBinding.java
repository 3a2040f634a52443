/*
 * Binds the views of the list_item_child_diary_marks layout into typed fields, so callers can fill
 * a marks row without looking up views themselves. Both inflate overloads inflate the layout and
 * pass the result to bind, and callers can also call bind directly on a row they already have.
 * bind looks up nine child views by id in a fixed order and stops at the first one that is absent,
 * throwing with that id's resource name. A returned object therefore has every field filled. The
 * root is held privately and is exposed only through getRoot.
 */
package ru.lanvinia.argus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

/**
 * Every field is final and is set once by the private constructor, so an instance always refers to
 * the views beneath the one root it was bound with.
 */
public final class ListItemChildDiaryMarksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout rlMark1;

  @NonNull
  public final RelativeLayout rlMark2;

  @NonNull
  public final RobotoRegularTextView tvMain;

  @NonNull
  public final RobotoRegularTextView tvMark1Value;

  @NonNull
  public final RobotoRegularTextView tvMark2Value;

  @NonNull
  public final RobotoRegularTextView tvMarks1Description;

  @NonNull
  public final RobotoRegularTextView tvMarks2Description;

  @NonNull
  public final RobotoRegularTextView tvMarksWithoutDescription;

  private ListItemChildDiaryMarksBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull RelativeLayout rlMark1, @NonNull RelativeLayout rlMark2,
      @NonNull RobotoRegularTextView tvMain, @NonNull RobotoRegularTextView tvMark1Value,
      @NonNull RobotoRegularTextView tvMark2Value,
      @NonNull RobotoRegularTextView tvMarks1Description,
      @NonNull RobotoRegularTextView tvMarks2Description,
      @NonNull RobotoRegularTextView tvMarksWithoutDescription) {
    this.rootView = rootView;
    this.divider = divider;
    this.rlMark1 = rlMark1;
    this.rlMark2 = rlMark2;
    this.tvMain = tvMain;
    this.tvMark1Value = tvMark1Value;
    this.tvMark2Value = tvMark2Value;
    this.tvMarks1Description = tvMarks1Description;
    this.tvMarks2Description = tvMarks2Description;
    this.tvMarksWithoutDescription = tvMarksWithoutDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemChildDiaryMarksBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater creates no layout params from the root's layout_ attributes,
    // so the row's own size settings are lost until it is added somewhere; prefer the
    // three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemChildDiaryMarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the root gets layout params. Attaching is left false here
    // and done explicitly below, so root stays the inflated LinearLayout and does not become the
    // parent, which bind would then try to cast.
    View root = inflater.inflate(R.layout.list_item_child_diary_marks, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemChildDiaryMarksBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block serves as a single failure exit. Each lookup that returns null breaks out
    // with id still holding the missing id, and only a complete set of views reaches the return
    // inside the block.
    missingId: {
      // Lookups run in this order, so if both divider and tvMain are missing, the error names
      // divider.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.rlMark1;
      RelativeLayout rlMark1 = ViewBindings.findChildViewById(rootView, id);
      if (rlMark1 == null) {
        break missingId;
      }

      id = R.id.rlMark2;
      RelativeLayout rlMark2 = ViewBindings.findChildViewById(rootView, id);
      if (rlMark2 == null) {
        break missingId;
      }

      id = R.id.tvMain;
      RobotoRegularTextView tvMain = ViewBindings.findChildViewById(rootView, id);
      if (tvMain == null) {
        break missingId;
      }

      id = R.id.tvMark1Value;
      RobotoRegularTextView tvMark1Value = ViewBindings.findChildViewById(rootView, id);
      if (tvMark1Value == null) {
        break missingId;
      }

      id = R.id.tvMark2Value;
      RobotoRegularTextView tvMark2Value = ViewBindings.findChildViewById(rootView, id);
      if (tvMark2Value == null) {
        break missingId;
      }

      id = R.id.tvMarks1Description;
      RobotoRegularTextView tvMarks1Description = ViewBindings.findChildViewById(rootView, id);
      if (tvMarks1Description == null) {
        break missingId;
      }

      id = R.id.tvMarks2Description;
      RobotoRegularTextView tvMarks2Description = ViewBindings.findChildViewById(rootView, id);
      if (tvMarks2Description == null) {
        break missingId;
      }

      id = R.id.tvMarksWithoutDescription;
      RobotoRegularTextView tvMarksWithoutDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvMarksWithoutDescription == null) {
        break missingId;
      }

      // The cast assumes rootView is the layout's LinearLayout root; binding any other view type
      // that holds these ids fails here with ClassCastException.
      return new ListItemChildDiaryMarksBinding((LinearLayout) rootView, divider, rlMark1, rlMark2,
          tvMain, tvMark1Value, tvMark2Value, tvMarks1Description, tvMarks2Description,
          tvMarksWithoutDescription);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing divider
    // is reported as the app package followed by :id/divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
