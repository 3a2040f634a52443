/*
 * Gives typed access to the views of an inflated LinearLayout holding a toolbar, a CircleIndicator
 * and two ViewPagers. Every inflate overload funnels into bind, which requires all four children
 * by id before constructing the holder. If any is absent, it throws with the name of the first
 * absent one.
 */
package ru.lanvinia.argus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.utils.indicator.CircleIndicator;

public final class PayCardFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nothing in this class connects the indicator to either ViewPager.
   */
  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPagerCards;

  @NonNull
  public final ViewPager viewPagerContents;

  private PayCardFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull CircleIndicator indicator, @NonNull Toolbar toolbar,
      @NonNull ViewPager viewPagerCards, @NonNull ViewPager viewPagerContents) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.toolbar = toolbar;
    this.viewPagerCards = viewPagerCards;
    this.viewPagerContents = viewPagerContents;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayCardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root, so bind searches the right tree; the
    // optional attach follows and requires a non-null parent.
    View root = inflater.inflate(R.layout.pay_card_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayCardFragmentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Order matters only for the error: with both toolbar and viewPagerCards absent, toolbar's
      // id is the one reported.
      id = R.id.indicator;
      CircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPagerCards;
      // The two pagers share a type but have distinct ids, so each lookup returns its own
      // instance.
      ViewPager viewPagerCards = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerCards == null) {
        break missingId;
      }

      id = R.id.viewPagerContents;
      ViewPager viewPagerContents = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerContents == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the bound view is not a LinearLayout.
      return new PayCardFragmentBinding((LinearLayout) rootView, indicator, toolbar,
          viewPagerCards, viewPagerContents);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
