/*
 * Gives typed access to the shop screen: a LinearLayout root holding a toolbar, a menu icon
 * container, a basket image with a product count text, and a TabLayout over a ViewPager. Both
 * inflate overloads inflate R.layout.fragment_main_shop, optionally attach the result by hand, and
 * pass the root to bind. bind resolves the six children in field order and returns a binding only
 * when all of them are present. Otherwise it throws a NullPointerException that names the first
 * missing id.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

public final class FragmentMainShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBasket;

  @NonNull
  public final LinearLayout menuIconLayout;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Kept alongside ivBasket as its own field, so the count text can be updated without touching
   * the basket image.
   */
  @NonNull
  public final RobotoRegularTextView tvProductCountInBasket;

  @NonNull
  public final ViewPager viewPager;

  private FragmentMainShopBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBasket,
      @NonNull LinearLayout menuIconLayout, @NonNull TabLayout tabs, @NonNull Toolbar toolbar,
      @NonNull RobotoRegularTextView tvProductCountInBasket, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivBasket = ivBasket;
    this.menuIconLayout = menuIconLayout;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.tvProductCountInBasket = tvProductCountInBasket;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainShopBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is built without a parent and stays detached until the caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the return value the LinearLayout root; passing true would return the parent,
    // and bind's cast would then apply to the wrong view.
    View root = inflater.inflate(R.layout.fragment_main_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainShopBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view; id then names that view.
    int id;
    // Lookup order is ivBasket, menuIconLayout, tabs, toolbar, tvProductCountInBasket, viewPager.
    // Example: if both tabs and viewPager are absent, the exception names tabs.
    missingId: {
      id = R.id.ivBasket;
      ImageView ivBasket = ViewBindings.findChildViewById(rootView, id);
      if (ivBasket == null) {
        break missingId;
      }

      id = R.id.menuIconLayout;
      LinearLayout menuIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuIconLayout == null) {
        break missingId;
      }

      id = R.id.tabs;
      // The TabLayout and the ViewPager are looked up separately; any link between them is made by
      // the caller, not here.
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvProductCountInBasket;
      RobotoRegularTextView tvProductCountInBasket = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCountInBasket == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast holds only for a LinearLayout root element; any other root throws
      // ClassCastException.
      return new FragmentMainShopBinding((LinearLayout) rootView, ivBasket, menuIconLayout, tabs,
          toolbar, tvProductCountInBasket, viewPager);
    }
    // The resource name gives the readable id of the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
