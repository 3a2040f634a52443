/*
 * Declares the view references of the catalog layout (list, menuIconLayout, swipeToRefresh and
 * toolbar) and the static entry points that return a binding for R.layout.fragment_catalog.
 * Inflation goes through inflateInternal, and binding an existing tree goes through the inherited
 * bind with the same layout id. The non-deprecated overloads differ from the deprecated ones only
 * in supplying DataBindingUtil's default component. Views arrive through the constructor, so the
 * subclass decides which view fills each field.
 */
package ru.lanvinia.argus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ru.lanvinia.argus.R;

public abstract class FragmentCatalogBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final LinearLayout menuIconLayout;
    @NonNull
    public final SwipeRefreshLayout swipeToRefresh;
    @NonNull
    public final Toolbar toolbar;
    /**
     * All four views are final and set once here; nothing in this class replaces them later.
     */
    protected FragmentCatalogBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView list, LinearLayout menuIconLayout, SwipeRefreshLayout swipeToRefresh, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.menuIconLayout = menuIconLayout;
        this.swipeToRefresh = swipeToRefresh;
        this.toolbar = toolbar;
    }
    public static FragmentCatalogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCatalogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentCatalogBinding)androidx.databinding.ViewDataBinding.<FragmentCatalogBinding>inflateInternal(inflater, R.layout.fragment_catalog, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so the root view gets no layout params from a container and is
     * not attached anywhere.
     */
    public static FragmentCatalogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCatalogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentCatalogBinding)androidx.databinding.ViewDataBinding.<FragmentCatalogBinding>inflateInternal(inflater, R.layout.fragment_catalog, null, false, component);
    }
    public static FragmentCatalogBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * component is passed through unchanged; like the other deprecated overloads, it accepts null.
     */
    @Deprecated
    public static FragmentCatalogBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentCatalogBinding)bind(component, view, R.layout.fragment_catalog);
    }
}
