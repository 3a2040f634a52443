/*
 * Holds references to the fragment_section_cafeteria layout: a RelativeLayout root and nineteen
 * child views, among them a FragmentContainerView, a Toolbar, a CircularProgressView and several
 * image and text views. Instances come either from inflate, which passes the new root to bind, or
 * from bind on a view inflated elsewhere. bind resolves all nineteen children in the listed order
 * and builds the holder only when every one exists. Every field is final and non-null, so callers
 * may show or hide any of these views without checks, but every variant of the layout must keep
 * all nineteen ids.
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
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.rahatarmanahmed.cpv.CircularProgressView;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.utils.text_views.RobotoMediumTextView;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

public final class FragmentSectionCafeteriaBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, whose return type is narrowed to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView calendarIcon;

  @NonNull
  public final RelativeLayout childLeaveSchoolLayout;

  @NonNull
  public final FragmentContainerView containerView;

  @NonNull
  public final ImageView ivCap;

  @NonNull
  public final ImageView ivDisabledIcon;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout layoutMenu;

  @NonNull
  public final CircularProgressView progressView;

  @NonNull
  public final RelativeLayout sectionDisabled;

  @NonNull
  public final LinearLayout serviceNotAccessed;

  @NonNull
  public final ImageView studentIcon;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RobotoRegularTextView tvCap;

  @NonNull
  public final RobotoRegularTextView tvConnectTariff;

  @NonNull
  public final RobotoRegularTextView tvDisabledMessage;

  @NonNull
  public final RobotoRegularTextView tvMessage;

  @NonNull
  public final RobotoRegularTextView tvSubtitle;

  /**
   * The only RobotoMediumTextView here; the layout must declare tvTitle with that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RobotoMediumTextView tvTitle;

  @NonNull
  public final RobotoRegularTextView tvTitleDisabled;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private FragmentSectionCafeteriaBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView calendarIcon, @NonNull RelativeLayout childLeaveSchoolLayout,
      @NonNull FragmentContainerView containerView, @NonNull ImageView ivCap,
      @NonNull ImageView ivDisabledIcon, @NonNull ImageView ivIcon,
      @NonNull LinearLayout layoutMenu, @NonNull CircularProgressView progressView,
      @NonNull RelativeLayout sectionDisabled, @NonNull LinearLayout serviceNotAccessed,
      @NonNull ImageView studentIcon, @NonNull Toolbar toolbar, @NonNull RobotoRegularTextView tvCap,
      @NonNull RobotoRegularTextView tvConnectTariff,
      @NonNull RobotoRegularTextView tvDisabledMessage, @NonNull RobotoRegularTextView tvMessage,
      @NonNull RobotoRegularTextView tvSubtitle, @NonNull RobotoMediumTextView tvTitle,
      @NonNull RobotoRegularTextView tvTitleDisabled) {
    this.rootView = rootView;
    this.calendarIcon = calendarIcon;
    this.childLeaveSchoolLayout = childLeaveSchoolLayout;
    this.containerView = containerView;
    this.ivCap = ivCap;
    this.ivDisabledIcon = ivDisabledIcon;
    this.ivIcon = ivIcon;
    this.layoutMenu = layoutMenu;
    this.progressView = progressView;
    this.sectionDisabled = sectionDisabled;
    this.serviceNotAccessed = serviceNotAccessed;
    this.studentIcon = studentIcon;
    this.toolbar = toolbar;
    this.tvCap = tvCap;
    this.tvConnectTariff = tvConnectTariff;
    this.tvDisabledMessage = tvDisabledMessage;
    this.tvMessage = tvMessage;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.tvTitleDisabled = tvTitleDisabled;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSectionCafeteriaBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller then puts getRoot()
    // into a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSectionCafeteriaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the inflater returns the layout's own root, which bind
    // casts to RelativeLayout; with true it would return the parent instead. The parent is still
    // passed so the root's layout params are generated for it.
    View root = inflater.inflate(R.layout.fragment_section_cafeteria, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSectionCafeteriaBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Lookups run in declaration order, so when several views are absent only the first of them in
    // this order is reported.
    missingId: {
      id = R.id.calendarIcon;
      // findChildViewById returns a generic type, so if a view with this id exists but is not an
      // ImageView, the implicit cast at this assignment throws ClassCastException rather than
      // taking the missing-view path.
      ImageView calendarIcon = ViewBindings.findChildViewById(rootView, id);
      if (calendarIcon == null) {
        break missingId;
      }

      id = R.id.childLeaveSchoolLayout;
      RelativeLayout childLeaveSchoolLayout = ViewBindings.findChildViewById(rootView, id);
      if (childLeaveSchoolLayout == null) {
        break missingId;
      }

      id = R.id.containerView;
      FragmentContainerView containerView = ViewBindings.findChildViewById(rootView, id);
      if (containerView == null) {
        break missingId;
      }

      id = R.id.ivCap;
      ImageView ivCap = ViewBindings.findChildViewById(rootView, id);
      if (ivCap == null) {
        break missingId;
      }

      id = R.id.ivDisabledIcon;
      ImageView ivDisabledIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDisabledIcon == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.layoutMenu;
      LinearLayout layoutMenu = ViewBindings.findChildViewById(rootView, id);
      if (layoutMenu == null) {
        break missingId;
      }

      id = R.id.progressView;
      CircularProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.sectionDisabled;
      RelativeLayout sectionDisabled = ViewBindings.findChildViewById(rootView, id);
      if (sectionDisabled == null) {
        break missingId;
      }

      id = R.id.serviceNotAccessed;
      LinearLayout serviceNotAccessed = ViewBindings.findChildViewById(rootView, id);
      if (serviceNotAccessed == null) {
        break missingId;
      }

      id = R.id.studentIcon;
      ImageView studentIcon = ViewBindings.findChildViewById(rootView, id);
      if (studentIcon == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCap;
      RobotoRegularTextView tvCap = ViewBindings.findChildViewById(rootView, id);
      if (tvCap == null) {
        break missingId;
      }

      id = R.id.tvConnectTariff;
      RobotoRegularTextView tvConnectTariff = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectTariff == null) {
        break missingId;
      }

      id = R.id.tvDisabledMessage;
      RobotoRegularTextView tvDisabledMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvDisabledMessage == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      RobotoRegularTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      RobotoRegularTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      RobotoMediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleDisabled;
      RobotoRegularTextView tvTitleDisabled = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDisabled == null) {
        break missingId;
      }

      // Only reached when all nineteen lookups returned non-null; the root cast fails with
      // ClassCastException if the layout root is not a RelativeLayout.
      return new FragmentSectionCafeteriaBinding((RelativeLayout) rootView, calendarIcon,
          childLeaveSchoolLayout, containerView, ivCap, ivDisabledIcon, ivIcon, layoutMenu,
          progressView, sectionDisabled, serviceNotAccessed, studentIcon, toolbar, tvCap,
          tvConnectTariff, tvDisabledMessage, tvMessage, tvSubtitle, tvTitle, tvTitleDisabled);
    }
    // Worked case: if the layout has every view except tvSubtitle, sixteen lookups succeed and the
    // seventeenth breaks out with id equal to R.id.tvSubtitle. The exception text then ends with
    // that id's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so callers that want to handle a
    // mismatched layout must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
