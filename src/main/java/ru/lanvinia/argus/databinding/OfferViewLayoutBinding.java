/*
 * Binds the offer_view_layout layout to a checkbox and two text views: the main text and a PDF
 * link label. inflate creates the tree and bind finds the three children in order, constructing
 * the binding only when all are present. A missing id throws a NullPointerException naming it, so
 * all fields are non-null once built.
 */
package ru.lanvinia.argus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

/**
 * The fields are looked up once in bind and then shared by every caller holding this binding.
 */
public final class OfferViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final RobotoRegularTextView tvMainText;

  @NonNull
  public final RobotoRegularTextView tvViewPdf;

  /**
   * Only bind reaches this, so the arguments have already been checked for null.
   */
  private OfferViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox checkbox, @NonNull RobotoRegularTextView tvMainText,
      @NonNull RobotoRegularTextView tvViewPdf) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.tvMainText = tvMainText;
    this.tvViewPdf = tvViewPdf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfferViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfferViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout parameters without taking the view; the explicit addView below is
    // the only attach, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.offer_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is checkbox, tvMainText, tvViewPdf; binding stops at the first one not found.
   */
  @NonNull
  public static OfferViewLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.checkbox;
      AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.tvMainText;
      RobotoRegularTextView tvMainText = ViewBindings.findChildViewById(rootView, id);
      if (tvMainText == null) {
        break missingId;
      }

      id = R.id.tvViewPdf;
      RobotoRegularTextView tvViewPdf = ViewBindings.findChildViewById(rootView, id);
      if (tvViewPdf == null) {
        break missingId;
      }

      // Casting after the lookups means a root that is not a LinearLayout throws
      // ClassCastException only once all three children exist.
      return new OfferViewLayoutBinding((LinearLayout) rootView, checkbox, tvMainText, tvViewPdf);
    }
    // id still holds the failed lookup, so the message names it, for example the checkbox id if
    // that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
