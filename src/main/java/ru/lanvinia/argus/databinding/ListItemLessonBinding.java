/*
 * Declares the data binding type for the list_item_lesson layout: an abstract ViewDataBinding that
 * exposes twenty-nine child views of the lesson item, covering dividers, icons, title, homework
 * text, marks, time and file lists. Instances come from the static inflate and bind methods, which
 * route through ViewDataBinding's shared inflate and bind helpers keyed by
 * R.layout.list_item_lesson, so the data binding library supplies the concrete subclass. Overloads
 * without a component argument use DataBindingUtil.getDefaultComponent, while the component-taking
 * overloads are deprecated.
 */
package ru.lanvinia.argus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.utils.text_views.RobotoMediumTextView;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

/**
 * Abstract, so it cannot be created directly; callers use the static factories, and views are
 * accessed through the final fields set once in the constructor.
 */
public abstract class ListItemLessonBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final ImageView ivAttachIcon;

  @NonNull
  public final ImageView ivVideoConference;

  @NonNull
  public final LinearLayout layoutLessonFiles;

  @NonNull
  public final RelativeLayout layoutMarks;

  @NonNull
  public final LinearLayout layoutSubject;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final LinearLayout layoutUpload;

  @NonNull
  public final LinearLayout layoutUploadedFiles;

  @NonNull
  public final RobotoRegularTextView lessonTitle;

  @NonNull
  public final RecyclerView listFiles;

  @NonNull
  public final RecyclerView listUploadedFiles;

  @NonNull
  public final LinearLayout marksLayout;

  @NonNull
  public final RelativeLayout rlMark1;

  @NonNull
  public final RelativeLayout rlMark2;

  @NonNull
  public final RobotoRegularTextView tvHomeWork;

  @NonNull
  public final RobotoRegularTextView tvHomeworkTitle;

  @NonNull
  public final RobotoRegularTextView tvMain;

  @NonNull
  public final RobotoMediumTextView tvMark;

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

  @NonNull
  public final RobotoRegularTextView tvSecondaryText;

  @NonNull
  public final RobotoRegularTextView tvTime;

  @NonNull
  public final RobotoRegularTextView tvUploadNewFile;

  @NonNull
  public final RobotoRegularTextView tvUploadedFiles;

  protected ListItemLessonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, View dividerBottom, ImageView ivAttachIcon, ImageView ivVideoConference,
      LinearLayout layoutLessonFiles, RelativeLayout layoutMarks, LinearLayout layoutSubject,
      LinearLayout layoutTitle, LinearLayout layoutUpload, LinearLayout layoutUploadedFiles,
      RobotoRegularTextView lessonTitle, RecyclerView listFiles, RecyclerView listUploadedFiles,
      LinearLayout marksLayout, RelativeLayout rlMark1, RelativeLayout rlMark2,
      RobotoRegularTextView tvHomeWork, RobotoRegularTextView tvHomeworkTitle,
      RobotoRegularTextView tvMain, RobotoMediumTextView tvMark, RobotoRegularTextView tvMark1Value,
      RobotoRegularTextView tvMark2Value, RobotoRegularTextView tvMarks1Description,
      RobotoRegularTextView tvMarks2Description, RobotoRegularTextView tvMarksWithoutDescription,
      RobotoRegularTextView tvSecondaryText, RobotoRegularTextView tvTime,
      RobotoRegularTextView tvUploadNewFile, RobotoRegularTextView tvUploadedFiles) {
    // Hands the binding component, the root view and the local field count to ViewDataBinding,
    // which uses that count for its tracking of observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.dividerBottom = dividerBottom;
    this.ivAttachIcon = ivAttachIcon;
    this.ivVideoConference = ivVideoConference;
    this.layoutLessonFiles = layoutLessonFiles;
    this.layoutMarks = layoutMarks;
    this.layoutSubject = layoutSubject;
    this.layoutTitle = layoutTitle;
    this.layoutUpload = layoutUpload;
    this.layoutUploadedFiles = layoutUploadedFiles;
    this.lessonTitle = lessonTitle;
    this.listFiles = listFiles;
    this.listUploadedFiles = listUploadedFiles;
    this.marksLayout = marksLayout;
    this.rlMark1 = rlMark1;
    this.rlMark2 = rlMark2;
    this.tvHomeWork = tvHomeWork;
    this.tvHomeworkTitle = tvHomeworkTitle;
    this.tvMain = tvMain;
    this.tvMark = tvMark;
    this.tvMark1Value = tvMark1Value;
    this.tvMark2Value = tvMark2Value;
    this.tvMarks1Description = tvMarks1Description;
    this.tvMarks2Description = tvMarks2Description;
    this.tvMarksWithoutDescription = tvMarksWithoutDescription;
    this.tvSecondaryText = tvSecondaryText;
    this.tvTime = tvTime;
    this.tvUploadNewFile = tvUploadNewFile;
    this.tvUploadedFiles = tvUploadedFiles;
  }

  @NonNull
  public static ListItemLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Non-deprecated entry point; it fills in the default component and forwards to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates list_item_lesson and returns the binding the data binding library
    // creates for it, typed as ListItemLessonBinding through the explicit type argument.
    return ViewDataBinding.<ListItemLessonBinding>inflateInternal(inflater, R.layout.list_item_lesson, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemLessonBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form for when there is no parent: it uses the default component and the
    // component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the returned binding's root view is detached
    // and has no layout parameters from a parent.
    return ViewDataBinding.<ListItemLessonBinding>inflateInternal(inflater, R.layout.list_item_lesson, null, false, component);
  }

  public static ListItemLessonBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemLessonBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses ViewDataBinding's bind, keyed by R.layout.list_item_lesson, and casts the result; the
    // view is expected to be inflated from that layout.
    return (ListItemLessonBinding)bind(component, view, R.layout.list_item_lesson);
  }
}
