/*
 * Binds the views of the page_cafeteria_limit_settings layout, whose root is a LinearLayout, to
 * typed fields. Both inflate overloads inflate the layout without attaching, optionally add the
 * root to a parent, and pass it to bind. bind looks up each required child by id, throws if one is
 * absent, and builds the instance through the private constructor. Each public field is final and
 * set once, so the references cannot be swapped after binding.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

public final class PageCafeteriaLimitSettingsBinding implements ViewBinding {
  /**
   * Same object as mainLayout, since bind casts rootView for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView balanceItemsCard;

  @NonNull
  public final LinearLayout limitLayout;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final LinearLayout menuIconLayout;

  @NonNull
  public final RobotoRegularTextView schoolLimitText;

  @NonNull
  public final RobotoRegularTextView schoolLimitTitle;

  @NonNull
  public final ImageView studentIcon;

  @NonNull
  public final RelativeLayout studentLayout;

  @NonNull
  public final SwitchCompat switchState;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RobotoRegularTextView tvStudentsLimit;

  @NonNull
  public final RobotoRegularTextView tvtLimitSchool;

  /**
   * Only reached from bind, after every lookup has returned non-null.
   */
  private PageCafeteriaLimitSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull CardView balanceItemsCard, @NonNull LinearLayout limitLayout,
      @NonNull LinearLayout mainLayout, @NonNull LinearLayout menuIconLayout,
      @NonNull RobotoRegularTextView schoolLimitText,
      @NonNull RobotoRegularTextView schoolLimitTitle, @NonNull ImageView studentIcon,
      @NonNull RelativeLayout studentLayout, @NonNull SwitchCompat switchState,
      @NonNull Toolbar toolbar, @NonNull RobotoRegularTextView tvStudentsLimit,
      @NonNull RobotoRegularTextView tvtLimitSchool) {
    this.rootView = rootView;
    this.balanceItemsCard = balanceItemsCard;
    this.limitLayout = limitLayout;
    this.mainLayout = mainLayout;
    this.menuIconLayout = menuIconLayout;
    this.schoolLimitText = schoolLimitText;
    this.schoolLimitTitle = schoolLimitTitle;
    this.studentIcon = studentIcon;
    this.studentLayout = studentLayout;
    this.switchState = switchState;
    this.toolbar = toolbar;
    this.tvStudentsLimit = tvStudentsLimit;
    this.tvtLimitSchool = tvtLimitSchool;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageCafeteriaLimitSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and no attaching, so the root gets no
    // layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageCafeteriaLimitSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false regardless of the flag; the parent, when given, only
    // supplies layout parameters here, and the optional addView below does the attaching so bind
    // still receives the layout's own root.
    View root = inflater.inflate(R.layout.page_cafeteria_limit_settings, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageCafeteriaLimitSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this block to the throw after it; id is written before each
    // lookup, so it names the view that was not found.
    missingId: {
      id = R.id.balanceItemsCard;
      CardView balanceItemsCard = ViewBindings.findChildViewById(rootView, id);
      if (balanceItemsCard == null) {
        break missingId;
      }

      id = R.id.limitLayout;
      LinearLayout limitLayout = ViewBindings.findChildViewById(rootView, id);
      if (limitLayout == null) {
        break missingId;
      }

      // The root is cast here, after balanceItemsCard and limitLayout are looked up, so on a root
      // of the wrong type a missing one of those two is reported first; otherwise this cast throws
      // ClassCastException. mainLayout gets no null check because it is the root itself.
      LinearLayout mainLayout = (LinearLayout) rootView;

      id = R.id.menuIconLayout;
      LinearLayout menuIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuIconLayout == null) {
        break missingId;
      }

      id = R.id.schoolLimitText;
      RobotoRegularTextView schoolLimitText = ViewBindings.findChildViewById(rootView, id);
      if (schoolLimitText == null) {
        break missingId;
      }

      id = R.id.schoolLimitTitle;
      RobotoRegularTextView schoolLimitTitle = ViewBindings.findChildViewById(rootView, id);
      if (schoolLimitTitle == null) {
        break missingId;
      }

      id = R.id.student_icon;
      ImageView studentIcon = ViewBindings.findChildViewById(rootView, id);
      if (studentIcon == null) {
        break missingId;
      }

      id = R.id.studentLayout;
      RelativeLayout studentLayout = ViewBindings.findChildViewById(rootView, id);
      if (studentLayout == null) {
        break missingId;
      }

      id = R.id.switchState;
      // The found view must be a SwitchCompat or a subclass; a view under this id of another class
      // fails the implicit cast from the generic return with ClassCastException.
      SwitchCompat switchState = ViewBindings.findChildViewById(rootView, id);
      if (switchState == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvStudentsLimit;
      RobotoRegularTextView tvStudentsLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentsLimit == null) {
        break missingId;
      }

      id = R.id.tvtLimitSchool;
      RobotoRegularTextView tvtLimitSchool = ViewBindings.findChildViewById(rootView, id);
      if (tvtLimitSchool == null) {
        break missingId;
      }

      return new PageCafeteriaLimitSettingsBinding((LinearLayout) rootView, balanceItemsCard,
          limitLayout, mainLayout, menuIconLayout, schoolLimitText, schoolLimitTitle, studentIcon,
          studentLayout, switchState, toolbar, tvStudentsLimit, tvtLimitSchool);
    }
    // getResourceName gives the full resource name, such as package:id/tvtLimitSchool when only
    // that last view is missing, so the message points at the layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
