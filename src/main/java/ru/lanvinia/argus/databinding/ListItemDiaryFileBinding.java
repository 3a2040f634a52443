/*
 * Declares typed fields and static factories for the list_item_diary_file layout on top of the
 * data binding library. It exposes three image views and a file name text view, which the library
 * fills through the protected constructor. The inflate overloads go through
 * ViewDataBinding.inflateInternal with this layout id, and bind goes through ViewDataBinding.bind.
 * Overloads without a component use DataBindingUtil.getDefaultComponent and delegate to the
 * deprecated forms that take one. The concrete instance that is returned is chosen by the library
 * for the layout id.
 */
package ru.lanvinia.argus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

/**
 * Abstract; instances come only from the library's inflate and bind calls.
 */
public abstract class ListItemDiaryFileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDeleteFile;

  @NonNull
  public final ImageView ivFileIcon;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final RobotoRegularTextView tvFileName;

  /**
   * The view parameters arrive in alphabetical order of the field names, so a subclass must pass
   * the views in that same order.
   */
  protected ListItemDiaryFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDeleteFile, ImageView ivFileIcon, ImageView ivStatus,
      RobotoRegularTextView tvFileName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDeleteFile = ivDeleteFile;
    this.ivFileIcon = ivFileIcon;
    this.ivStatus = ivStatus;
    this.tvFileName = tvFileName;
  }

  @NonNull
  public static ListItemDiaryFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaching follows attachToRoot, so a true flag with a null root cannot attach anything.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDiaryFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overload that does the work; every three-argument inflate call ends here with
    // the default component.
    return ViewDataBinding.<ListItemDiaryFileBinding>inflateInternal(inflater, R.layout.list_item_diary_file, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemDiaryFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDiaryFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's layout_ attributes create no layout params until
    // the row is added to a parent.
    return ViewDataBinding.<ListItemDiaryFileBinding>inflateInternal(inflater, R.layout.list_item_diary_file, null, false, component);
  }

  /**
   * Binds a view that is already inflated, such as a recycled row, using the default component.
   */
  public static ListItemDiaryFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemDiaryFileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast trusts that the binding returned for list_item_diary_file is of this type.
    return (ListItemDiaryFileBinding)bind(component, view, R.layout.list_item_diary_file);
  }
}
