/*
 * Binds the page_cafeteria_docs_settings layout to an expandable list, a segment picker, a
 * progress bar, an empty-state text, a toolbar and icons. inflate makes the tree and passes it to
 * bind, which finds all seven children in order before the private constructor stores them. The
 * first id not found throws a NullPointerException naming it, so a binding always has every field
 * set.
 */
package ru.lanvinia.argus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.uikit.segment_picker.SegmentPicker;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

/**
 * Field views belong to the tree under rootView and last as long as it does.
 */
public final class PageCafeteriaDocsSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under the id list and typed ExpandableListView, so the layout element with that id must
   * be one.
   */
  @NonNull
  public final ExpandableListView list;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final LinearLayout menuIconLayout;

  @NonNull
  public final SegmentPicker segmentPicker;

  @NonNull
  public final ImageView studentIcon;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RobotoRegularTextView tvEmpty;

  /**
   * Private; bind, having checked each view for null, is the only caller.
   */
  private PageCafeteriaDocsSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableListView list, @NonNull ProgressBar loadingView,
      @NonNull LinearLayout menuIconLayout, @NonNull SegmentPicker segmentPicker,
      @NonNull ImageView studentIcon, @NonNull Toolbar toolbar,
      @NonNull RobotoRegularTextView tvEmpty) {
    this.rootView = rootView;
    this.list = list;
    this.loadingView = loadingView;
    this.menuIconLayout = menuIconLayout;
    this.segmentPicker = segmentPicker;
    this.studentIcon = studentIcon;
    this.toolbar = toolbar;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageCafeteriaDocsSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching; the caller adds getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageCafeteriaDocsSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives only layout parameters here; attaching happens below and only on request,
    // and then a null parent throws.
    View root = inflater.inflate(R.layout.page_cafeteria_docs_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order of lookups: list, loadingView, menuIconLayout, segmentPicker, student_icon, toolbar,
   * tvEmpty.
   */
  @NonNull
  public static PageCafeteriaDocsSettingsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.list;
      ExpandableListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.menuIconLayout;
      LinearLayout menuIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuIconLayout == null) {
        break missingId;
      }

      id = R.id.segmentPicker;
      SegmentPicker segmentPicker = ViewBindings.findChildViewById(rootView, id);
      if (segmentPicker == null) {
        break missingId;
      }

      // The layout id is student_icon while the field is studentIcon.
      id = R.id.student_icon;
      ImageView studentIcon = ViewBindings.findChildViewById(rootView, id);
      if (studentIcon == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      RobotoRegularTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // Cast after all seven lookups; a root that is not a LinearLayout throws ClassCastException
      // at this point.
      return new PageCafeteriaDocsSettingsBinding((LinearLayout) rootView, list, loadingView,
          menuIconLayout, segmentPicker, studentIcon, toolbar, tvEmpty);
    }
    // id holds the last lookup tried, so if only tvEmpty is absent, the message ends with its
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
