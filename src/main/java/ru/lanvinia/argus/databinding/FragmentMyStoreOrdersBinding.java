/*
 * Holds references to the three views of the fragment_my_store_orders layout that have ids: a
 * list, a progress bar and the swipe-to-refresh container. Every inflate and bind overload ends in
 * ViewDataBinding, which maps the layout resource to its binding and returns it cast to this type.
 * The overloads without a component argument fill in DataBindingUtil's default component, so
 * callers usually need only the inflater or the view.
 */
package ru.lanvinia.argus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ru.lanvinia.argus.R;

/**
 * Abstract holder for the views of fragment_my_store_orders. inflate and bind return the concrete
 * FragmentMyStoreOrdersBindingImpl.
 */
public abstract class FragmentMyStoreOrdersBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final ProgressBar loadingView;

    @NonNull
    public final SwipeRefreshLayout swipeToRefresh;

    /**
     * The view parameters come in alphabetical order of their ids and go straight into the
     * matching fields. _localFieldCount is how many observable fields the binding watches, and the
     * subclass shown passes 0.
     */
    protected FragmentMyStoreOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView list
        , ProgressBar loadingView
        , SwipeRefreshLayout swipeToRefresh
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.loadingView = loadingView;
        this.swipeToRefresh = swipeToRefresh;
    }

    @NonNull
    public static FragmentMyStoreOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component, which stays null unless the app has set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyStoreOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout through the parent's LayoutInflater rules: with attachToRoot false,
        // root only supplies layout parameters and the new view is not added to it.
        return ViewDataBinding.<FragmentMyStoreOrdersBinding>inflateInternal(inflater, R.layout.fragment_my_store_orders, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMyStoreOrdersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyStoreOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the inflated root gets no layout parameters from a container and is
        // attached nowhere.
        return ViewDataBinding.<FragmentMyStoreOrdersBinding>inflateInternal(inflater, R.layout.fragment_my_store_orders, null, false, component);
    }

    @NonNull
    public static FragmentMyStoreOrdersBinding bind(@NonNull View view) {
        // Wraps a view that was inflated some other way, for example a fragment's existing view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMyStoreOrdersBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated fragment_my_store_orders layout.
        return (FragmentMyStoreOrdersBinding)bind(component, view, R.layout.fragment_my_store_orders);
    }
}
