/*
 * Binds the toolbar layout, whose root is an androidx Toolbar, to typed fields for its icons and
 * menu icon layout. inflate builds the view and passes the root to bind. bind looks up six
 * children in order and throws NullPointerException naming the first missing id. The root is
 * exposed both through getRoot and through the toolbar field, which point to the same object.
 */
package ru.lanvinia.argus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lanvinia.argus.R;

public final class ToolbarBinding implements ViewBinding {
  /**
   * Typed as Toolbar so getRoot can return a Toolbar rather than a plain View; it holds the same
   * object as the toolbar field.
   */
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView calendarIcon;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final LinearLayout menuIconLayout;

  @NonNull
  public final ImageView readAllEvents;

  @NonNull
  public final ImageView settingsIcon;

  @NonNull
  public final ImageView studentIcon;

  @NonNull
  public final Toolbar toolbar;

  private ToolbarBinding(@NonNull Toolbar rootView, @NonNull ImageView calendarIcon,
      @NonNull ImageView ivFilter, @NonNull LinearLayout menuIconLayout,
      @NonNull ImageView readAllEvents, @NonNull ImageView settingsIcon,
      @NonNull ImageView studentIcon, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.calendarIcon = calendarIcon;
    this.ivFilter = ivFilter;
    this.menuIconLayout = menuIconLayout;
    this.readAllEvents = readAllEvents;
    this.settingsIcon = settingsIcon;
    this.studentIcon = studentIcon;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that inflate returns the Toolbar itself, which bind casts;
    // attaching happens through addView, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out of this block with id still set to that view's id. For example, if
    // ivFilter is missing, calendar_icon is found first, id becomes R.id.ivFilter, and the four
    // later lookups are skipped.
    missingId: {
      // Snake-case ids such as calendar_icon, read_all_events and student_icon map to the
      // camel-case fields calendarIcon, readAllEvents and studentIcon.
      id = R.id.calendar_icon;
      ImageView calendarIcon = ViewBindings.findChildViewById(rootView, id);
      if (calendarIcon == null) {
        break missingId;
      }

      id = R.id.ivFilter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.menuIconLayout;
      LinearLayout menuIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuIconLayout == null) {
        break missingId;
      }

      id = R.id.read_all_events;
      ImageView readAllEvents = ViewBindings.findChildViewById(rootView, id);
      if (readAllEvents == null) {
        break missingId;
      }

      id = R.id.settingsIcon;
      ImageView settingsIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingsIcon == null) {
        break missingId;
      }

      id = R.id.student_icon;
      ImageView studentIcon = ViewBindings.findChildViewById(rootView, id);
      if (studentIcon == null) {
        break missingId;
      }

      // Unlike the lookups, this step has no id and no null check. A root that is not a Toolbar
      // throws ClassCastException, but only after all six children have been found.
      Toolbar toolbar = (Toolbar) rootView;

      return new ToolbarBinding((Toolbar) rootView, calendarIcon, ivFilter, menuIconLayout,
          readAllEvents, settingsIcon, studentIcon, toolbar);
    }
    // Reached only through a break, with id naming the first child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // E.g. "Missing required view with ID: ru.lanvinia.argus:id/calendar_icon" when that view
    // is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
