/*
 * Collects the views of an event card row behind typed fields: a section button, the card, an
 * event icon, a share icon, an inner layout, and three text views for date, name and body. inflate
 * builds the row from list_item_event and delegates to bind. bind walks the eight ids in a fixed
 * order and stops at the first one that is not found. Only a complete set reaches the private
 * constructor, so every field of an instance is non-null. An incomplete layout produces an
 * exception naming the first missing id instead.
 */
package ru.lanvinia.argus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

public final class ListItemEventBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button bToSection;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivEventIcon;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView tvEventDate;

  @NonNull
  public final TextView tvEventName;

  @NonNull
  public final RobotoRegularTextView tvEventText;

  private ListItemEventBinding(@NonNull RelativeLayout rootView, @NonNull Button bToSection,
      @NonNull CardView cardView, @NonNull ImageView ivEventIcon, @NonNull ImageView ivShare,
      @NonNull LinearLayout mainLayout, @NonNull TextView tvEventDate,
      @NonNull TextView tvEventName, @NonNull RobotoRegularTextView tvEventText) {
    this.rootView = rootView;
    this.bToSection = bToSection;
    this.cardView = cardView;
    this.ivEventIcon = ivEventIcon;
    this.ivShare = ivShare;
    this.mainLayout = mainLayout;
    this.tvEventDate = tvEventDate;
    this.tvEventName = tvEventName;
    this.tvEventText = tvEventText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row keeps whatever layout params the inflater assigns
    // without a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent informs layout params only; when attachToParent is true the row is added
    // afterwards, so a null parent on that path fails at addView.
    View root = inflater.inflate(R.layout.list_item_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemEventBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // bToSection is checked first, so when it is missing the error names it even if later views
      // are missing too.
      id = R.id.bToSection;
      Button bToSection = ViewBindings.findChildViewById(rootView, id);
      if (bToSection == null) {
        break missingId;
      }

      id = R.id.card_view;
      // Each lookup assigns to a concrete type such as CardView or, below, LinearLayout; a view
      // with the right id but an unrelated type fails with ClassCastException, not with the
      // missing-view message.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ivEventIcon;
      ImageView ivEventIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEventIcon == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.tvEventDate;
      TextView tvEventDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEventDate == null) {
        break missingId;
      }

      id = R.id.tvEventName;
      TextView tvEventName = ViewBindings.findChildViewById(rootView, id);
      if (tvEventName == null) {
        break missingId;
      }

      // tvEventText is the only custom text view here, while the date and name views are plain
      // TextView, so only this id must resolve to the Roboto subclass.
      id = R.id.tvEventText;
      RobotoRegularTextView tvEventText = ViewBindings.findChildViewById(rootView, id);
      if (tvEventText == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeeded; the root must also be a RelativeLayout for
      // the cast to pass.
      return new ListItemEventBinding((RelativeLayout) rootView, bToSection, cardView, ivEventIcon,
          ivShare, mainLayout, tvEventDate, tvEventName, tvEventText);
    }
    // id is left at the first failed lookup; with only ivShare missing, it is R.id.ivShare and the
    // message ends in ivShare.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
