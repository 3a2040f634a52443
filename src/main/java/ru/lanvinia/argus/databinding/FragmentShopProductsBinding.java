/*
 * Declares the view fields of the shop products screen and the static ways to obtain a binding for
 * the fragment_shop_products layout. Every inflate and bind overload funnels into the data binding
 * library's inflateInternal or bind with this layout id. The overloads without a component
 * argument fill it from DataBindingUtil.getDefaultComponent(). The constructor only stores the
 * seven views it is given, so which view lands in which field is decided by the subclass that
 * calls it.
 */
package ru.lanvinia.argus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

public abstract class FragmentShopProductsBinding extends ViewDataBinding {

    public final ImageView ivBasket;

    public final RecyclerView list;

    @NonNull
    public final LinearLayout menuIconLayout;

    @NonNull
    public final SearchView searchView;

    @NonNull
    public final SwipeRefreshLayout swipeToRefresh;

    @NonNull
    public final Toolbar toolbar;

    public final RobotoRegularTextView tvProductCountInBasket;

    /**
     * Protected, so only a subclass that has already mapped the views can build one;
     * _localFieldCount goes straight to ViewDataBinding and each view is kept in the parameter
     * order shown.
     */
    protected FragmentShopProductsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBasket
        , RecyclerView list
        , LinearLayout menuIconLayout
        , SearchView searchView
        , SwipeRefreshLayout swipeToRefresh
        , Toolbar toolbar
        , RobotoRegularTextView tvProductCountInBasket
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBasket = ivBasket;
        this.list = list;
        this.menuIconLayout = menuIconLayout;
        this.searchView = searchView;
        this.swipeToRefresh = swipeToRefresh;
        this.toolbar = toolbar;
        this.tvProductCountInBasket = tvProductCountInBasket;
    }

    @NonNull
    public static FragmentShopProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentShopProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root can still be given so the inflated layout gets layout
        // parameters suited to that container.
        return ViewDataBinding.<FragmentShopProductsBinding>inflateInternal(inflater, R.layout.fragment_shop_products, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentShopProductsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentShopProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the returned root carries no layout
        // parameters from a container.
        return ViewDataBinding.<FragmentShopProductsBinding>inflateInternal(inflater, R.layout.fragment_shop_products, null, false, component);
    }

    @NonNull
    public static FragmentShopProductsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentShopProductsBinding bind(@NonNull View view, @Nullable Object component) {
        // The library's result is cast to this type, so the view passed in must come from
        // fragment_shop_products.
        return (FragmentShopProductsBinding)bind(component, view, R.layout.fragment_shop_products);
    }
}
