/*
 * Wraps the views of R.layout.fragment_section_finances in one object whose public final fields
 * hold the required child views. Callers get it either through inflate, which builds the layout
 * and hands the new root to bind, or by giving an already inflated tree straight to bind. bind
 * looks up thirteen child views by id in a fixed order. It builds the object only if all of them
 * are found, and otherwise throws, naming the first missing id. The root must be a
 * CoordinatorLayout, and that one root object is stored both as rootView and as coordinatorLayout.
 */
package ru.lanvinia.argus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.rahatarmanahmed.cpv.CircularProgressView;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

public final class FragmentSectionFinancesBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; it is the same object as the public coordinatorLayout field.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Not looked up by id: bind fills it with the root itself, cast to CoordinatorLayout, so it
   * always equals rootView.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView currentMonth;

  @NonNull
  public final ExpandableListView lvMonth;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final LinearLayout menuIconLayout;

  @NonNull
  public final ImageView minusPeriod;

  @NonNull
  public final ImageView plusPeriod;

  @NonNull
  public final CircularProgressView progressView;

  @NonNull
  public final LinearLayout serviceNotAccessed;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RobotoRegularTextView tvConnectTariff;

  @NonNull
  public final RobotoRegularTextView tvMessage;

  @NonNull
  public final RobotoRegularTextView tvNotFound;

  /**
   * Private, so instances come only from bind, which passes a value for every argument only after
   * each lookup has succeeded.
   */
  private FragmentSectionFinancesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull TextView currentMonth,
      @NonNull ExpandableListView lvMonth, @NonNull LinearLayout mainLayout,
      @NonNull LinearLayout menuIconLayout, @NonNull ImageView minusPeriod,
      @NonNull ImageView plusPeriod, @NonNull CircularProgressView progressView,
      @NonNull LinearLayout serviceNotAccessed, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull Toolbar toolbar, @NonNull RobotoRegularTextView tvConnectTariff,
      @NonNull RobotoRegularTextView tvMessage, @NonNull RobotoRegularTextView tvNotFound) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.currentMonth = currentMonth;
    this.lvMonth = lvMonth;
    this.mainLayout = mainLayout;
    this.menuIconLayout = menuIconLayout;
    this.minusPeriod = minusPeriod;
    this.plusPeriod = plusPeriod;
    this.progressView = progressView;
    this.serviceNotAccessed = serviceNotAccessed;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.tvConnectTariff = tvConnectTariff;
    this.tvMessage = tvMessage;
    this.tvNotFound = tvNotFound;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSectionFinancesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so LayoutInflater ignores the root's XML layout params and the view is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSectionFinancesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because LayoutInflater.inflate returns the parent
    // instead of the new view when it attaches, and bind needs the layout root; the parent, if
    // any, still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_section_finances, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSectionFinancesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // before any id is checked.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.current_month;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when nothing has the id; the typed assignment casts, so a view of another class under this
      // id throws ClassCastException.
      TextView currentMonth = ViewBindings.findChildViewById(rootView, id);
      if (currentMonth == null) {
        break missingId;
      }

      id = R.id.lvMonth;
      ExpandableListView lvMonth = ViewBindings.findChildViewById(rootView, id);
      if (lvMonth == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.menuIconLayout;
      LinearLayout menuIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuIconLayout == null) {
        break missingId;
      }

      id = R.id.minusPeriod;
      ImageView minusPeriod = ViewBindings.findChildViewById(rootView, id);
      if (minusPeriod == null) {
        break missingId;
      }

      id = R.id.plusPeriod;
      ImageView plusPeriod = ViewBindings.findChildViewById(rootView, id);
      if (plusPeriod == null) {
        break missingId;
      }

      id = R.id.progressView;
      CircularProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.serviceNotAccessed;
      LinearLayout serviceNotAccessed = ViewBindings.findChildViewById(rootView, id);
      if (serviceNotAccessed == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvConnectTariff;
      RobotoRegularTextView tvConnectTariff = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectTariff == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      RobotoRegularTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvNotFound;
      RobotoRegularTextView tvNotFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNotFound == null) {
        break missingId;
      }

      return new FragmentSectionFinancesBinding((CoordinatorLayout) rootView, coordinatorLayout,
          currentMonth, lvMonth, mainLayout, menuIconLayout, minusPeriod, plusPeriod, progressView,
          serviceNotAccessed, swipeRefreshLayout, toolbar, tvConnectTariff, tvMessage, tvNotFound);
    }
    // id still holds the value set just before the failed lookup; getResourceName turns it into a
    // readable "package:type/name" string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
