/*
 * Holds the fifteen id'd views of the fragment_product_detail layout: the app bar and its back and
 * basket icons, a pager with a circle indicator, name, price, description and specs texts, a
 * shipping list, a progress bar and an add-to-basket button. The constructor stores each view in
 * the field of the same name. The static inflate and bind overloads pass the layout resource to
 * ViewDataBinding, which builds the binding and returns it cast to this type. The overloads
 * without a component argument use DataBindingUtil's default component.
 */
package ru.lanvinia.argus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.appbar.AppBarLayout;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.utils.indicator.CircleIndicator;
import ru.lanvinia.argus.utils.text_views.RobotoMediumTextView;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

/**
 * Abstract holder for the views of fragment_product_detail. inflate and bind return the concrete
 * FragmentProductDetailBindingImpl.
 */
public abstract class FragmentProductDetailBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final AppCompatButton bAddToBasket;

    @NonNull
    public final ImageView backArrow;

    /**
     * A custom indicator from the app's utils, typed as such so callers can use its own methods
     * without a cast.
     */
    @NonNull
    public final CircleIndicator circleIndicator;

    @NonNull
    public final ImageView ivBasket;

    @NonNull
    public final RecyclerView listShipping;

    @NonNull
    public final ProgressBar loadingView;

    @NonNull
    public final LinearLayout specsLayout;

    @NonNull
    public final RobotoRegularTextView tvDescription;

    @NonNull
    public final RobotoRegularTextView tvName;

    @NonNull
    public final RobotoMediumTextView tvPrice;

    /**
     * One of five fields typed as the app's RobotoRegularTextView. tvPrice alone uses
     * RobotoMediumTextView, so its field type differs from the other text fields.
     */
    @NonNull
    public final RobotoRegularTextView tvProductCountInBasket;

    @NonNull
    public final RobotoRegularTextView tvSpecs;

    @NonNull
    public final RobotoRegularTextView tvTitle;

    @NonNull
    public final ViewPager viewPager;

    /**
     * The parameters follow a case-sensitive alphabetical order of ids, which is why bAddToBasket
     * comes before backArrow. Several share a type: two are ImageView and five are
     * RobotoRegularTextView. A subclass that passes two of those in swapped order still compiles,
     * but each field then points at the other's view.
     */
    protected FragmentProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar
        , AppCompatButton bAddToBasket
        , ImageView backArrow
        , CircleIndicator circleIndicator
        , ImageView ivBasket
        , RecyclerView listShipping
        , ProgressBar loadingView
        , LinearLayout specsLayout
        , RobotoRegularTextView tvDescription
        , RobotoRegularTextView tvName
        , RobotoMediumTextView tvPrice
        , RobotoRegularTextView tvProductCountInBasket
        , RobotoRegularTextView tvSpecs
        , RobotoRegularTextView tvTitle
        , ViewPager viewPager
    ) {
        // The base class receives the component, the root and the watched-field count before any
        // view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.bAddToBasket = bAddToBasket;
        this.backArrow = backArrow;
        this.circleIndicator = circleIndicator;
        this.ivBasket = ivBasket;
        this.listShipping = listShipping;
        this.loadingView = loadingView;
        this.specsLayout = specsLayout;
        this.tvDescription = tvDescription;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvProductCountInBasket = tvProductCountInBasket;
        this.tvSpecs = tvSpecs;
        this.tvTitle = tvTitle;
        this.viewPager = viewPager;
    }

    @NonNull
    public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the process-wide default component, which is null unless the app has set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters; the inflated tree is
        // returned unattached.
        return ViewDataBinding.<FragmentProductDetailBinding>inflateInternal(inflater, R.layout.fragment_product_detail, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component, like the overload with a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root gets no layout parameters from a container and is
        // attached nowhere.
        return ViewDataBinding.<FragmentProductDetailBinding>inflateInternal(inflater, R.layout.fragment_product_detail, null, false, component);
    }

    @NonNull
    public static FragmentProductDetailBinding bind(@NonNull View view) {
        // Wraps a view that was inflated elsewhere, for example a fragment's existing view, using
        // the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentProductDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated fragment_product_detail layout.
        return (FragmentProductDetailBinding)bind(component, view, R.layout.fragment_product_detail);
    }
}
