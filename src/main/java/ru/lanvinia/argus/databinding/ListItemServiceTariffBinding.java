/*
 * Exposes the nine children of list_item_service_tariff under a LinearLayout root: a card, an
 * image, an inner LinearLayout and six text views in three Roboto styles. The inflate overloads
 * inflate unattached, add the view to the parent when asked and pass the root to bind. bind looks
 * every child up by id in a fixed order and calls the private constructor only after all of them
 * succeed, so no public field of a returned binding is null. A missing child ends in a
 * NullPointerException carrying that child's resource name.
 */
package ru.lanvinia.argus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.utils.text_views.RobotoLightTextView;
import ru.lanvinia.argus.utils.text_views.RobotoMediumTextView;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

public final class ListItemServiceTariffBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageView;

  /**
   * mainLayout is a LinearLayout found by its own id in bind and is a different field from the
   * private rootView returned by getRoot.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final RobotoRegularTextView tvCurrentTariff;

  @NonNull
  public final RobotoRegularTextView tvDaysLimit;

  /**
   * Field types must match the view classes in the layout. tvOpen is a RobotoMediumTextView and
   * tvTitle a RobotoLightTextView, so changing the font class in one place but not the other makes
   * bind throw ClassCastException.
   */
  @NonNull
  public final RobotoMediumTextView tvOpen;

  @NonNull
  public final RobotoRegularTextView tvPrice;

  @NonNull
  public final RobotoRegularTextView tvStatus;

  @NonNull
  public final RobotoLightTextView tvTitle;

  private ListItemServiceTariffBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView imageView, @NonNull LinearLayout mainLayout,
      @NonNull RobotoRegularTextView tvCurrentTariff, @NonNull RobotoRegularTextView tvDaysLimit,
      @NonNull RobotoMediumTextView tvOpen, @NonNull RobotoRegularTextView tvPrice,
      @NonNull RobotoRegularTextView tvStatus, @NonNull RobotoLightTextView tvTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageView = imageView;
    this.mainLayout = mainLayout;
    this.tvCurrentTariff = tvCurrentTariff;
    this.tvDaysLimit = tvDaysLimit;
    this.tvOpen = tvOpen;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemServiceTariffBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemServiceTariffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_service_tariff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemServiceTariffBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Each step sets id before its lookup. If tvPrice, the seventh, is absent, the block exits
    // with id equal to R.id.tvPrice and the six views already found are dropped.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.tvCurrentTariff;
      RobotoRegularTextView tvCurrentTariff = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTariff == null) {
        break missingId;
      }

      id = R.id.tvDaysLimit;
      RobotoRegularTextView tvDaysLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvDaysLimit == null) {
        break missingId;
      }

      id = R.id.tvOpen;
      RobotoMediumTextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      RobotoRegularTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      RobotoRegularTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      RobotoLightTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the root is cast to LinearLayout to match the
      // return type of getRoot.
      return new ListItemServiceTariffBinding((LinearLayout) rootView, cardView, imageView,
          mainLayout, tvCurrentTariff, tvDaysLimit, tvOpen, tvPrice, tvStatus, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
