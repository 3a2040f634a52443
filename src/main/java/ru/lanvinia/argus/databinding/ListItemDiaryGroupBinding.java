/*
 * Wraps the views of a diary lesson row so callers reach them as typed fields instead of repeating
 * id lookups. inflate builds the row from list_item_diary_group and passes it to bind. bind finds
 * the divider, the expand icon and seven text views by id under the root, and only then builds the
 * binding through the private constructor. If any view is absent, bind throws instead of returning
 * a partly filled binding, so every public field is non-null once an instance exists. getRoot
 * returns the LinearLayout that the row was built on.
 */
package ru.lanvinia.argus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.utils.text_views.RobotoMediumTextView;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

public final class ListItemDiaryGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView groupExpandIcon;

  @NonNull
  public final RobotoRegularTextView lessonNumber;

  @NonNull
  public final RobotoRegularTextView lessonTitle;

  @NonNull
  public final RobotoRegularTextView tvCabinet;

  @NonNull
  public final RobotoRegularTextView tvHomeWork;

  @NonNull
  public final RobotoRegularTextView tvHomeworkTitle;

  @NonNull
  public final RobotoMediumTextView tvMark;

  @NonNull
  public final RobotoRegularTextView tvTime;

  private ListItemDiaryGroupBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull ImageView groupExpandIcon, @NonNull RobotoRegularTextView lessonNumber,
      @NonNull RobotoRegularTextView lessonTitle, @NonNull RobotoRegularTextView tvCabinet,
      @NonNull RobotoRegularTextView tvHomeWork, @NonNull RobotoRegularTextView tvHomeworkTitle,
      @NonNull RobotoMediumTextView tvMark, @NonNull RobotoRegularTextView tvTime) {
    this.rootView = rootView;
    this.divider = divider;
    this.groupExpandIcon = groupExpandIcon;
    this.lessonNumber = lessonNumber;
    this.lessonTitle = lessonTitle;
    this.tvCabinet = tvCabinet;
    this.tvHomeWork = tvHomeWork;
    this.tvHomeworkTitle = tvHomeworkTitle;
    this.tvMark = tvMark;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDiaryGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to derive layout params from, and the row is
    // never attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDiaryGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, so the parent is used only for
    // layout params and the inflater returns the row itself; the add happens just below. Passing
    // true for attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.list_item_diary_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind performs all the id checks, so a layout that lacks one of the views fails here rather
    // than later at first use.
    return bind(root);
  }

  @NonNull
  public static ListItemDiaryGroupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        // Leaves the block with id still holding R.id.divider, so the message below names that
        // view.
        break missingId;
      }

      id = R.id.group_expand_icon;
      ImageView groupExpandIcon = ViewBindings.findChildViewById(rootView, id);
      if (groupExpandIcon == null) {
        break missingId;
      }

      id = R.id.lesson_number;
      RobotoRegularTextView lessonNumber = ViewBindings.findChildViewById(rootView, id);
      if (lessonNumber == null) {
        break missingId;
      }

      id = R.id.lesson_title;
      RobotoRegularTextView lessonTitle = ViewBindings.findChildViewById(rootView, id);
      if (lessonTitle == null) {
        break missingId;
      }

      id = R.id.tvCabinet;
      RobotoRegularTextView tvCabinet = ViewBindings.findChildViewById(rootView, id);
      if (tvCabinet == null) {
        break missingId;
      }

      id = R.id.tvHomeWork;
      RobotoRegularTextView tvHomeWork = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeWork == null) {
        break missingId;
      }

      id = R.id.tvHomeworkTitle;
      RobotoRegularTextView tvHomeworkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeworkTitle == null) {
        break missingId;
      }

      // Views are checked in this order and the first miss wins: if both tvCabinet and tvMark were
      // absent, id would hold tvCabinet when the block is left, and the message would name that
      // view.
      id = R.id.tvMark;
      RobotoMediumTextView tvMark = ViewBindings.findChildViewById(rootView, id);
      if (tvMark == null) {
        break missingId;
      }

      id = R.id.tvTime;
      RobotoRegularTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose top view is another type fails here
      // with ClassCastException rather than with the missing-view error.
      return new ListItemDiaryGroupBinding((LinearLayout) rootView, divider, groupExpandIcon,
          lessonNumber, lessonTitle, tvCabinet, tvHomeWork, tvHomeworkTitle, tvMark, tvTime);
    }
    // Gives the readable form package:id/name for the message, e.g.
    // ru.lanvinia.argus:id/tvMark.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name rather than the raw int id, which makes the missing
    // view identifiable from a stack trace alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
