/*
 * Declares the typed view fields for the product specs screen, a toolbar and a RecyclerView, and
 * the static entry points that create or attach a binding. Every inflate and bind overload ends in
 * a ViewDataBinding call keyed by R.layout.fragment_product_specs. Each passes either the given
 * component or DataBindingUtil's default one, and the library then builds the binding object for
 * that layout.
 */
package ru.lanvinia.argus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.lanvinia.argus.R;

/**
 * Abstract holder for the views of fragment_product_specs. inflate and bind return the concrete
 * FragmentProductSpecsBindingImpl.
 */
public abstract class FragmentProductSpecsBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final Toolbar toolbar;

    protected FragmentProductSpecsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView list
        , Toolbar toolbar
    ) {
        // Both views are set once here and are final, so a binding always points at the views of
        // the layout it was created from.
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.toolbar = toolbar;
    }

    @NonNull
    public static FragmentProductSpecsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentProductSpecsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the new view only takes its layout params from root and is not
        // added to it.
        return ViewDataBinding.<FragmentProductSpecsBinding>inflateInternal(inflater, R.layout.fragment_product_specs, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentProductSpecsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentProductSpecsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root view is created detached and with no parent layout
        // params.
        return ViewDataBinding.<FragmentProductSpecsBinding>inflateInternal(inflater, R.layout.fragment_product_specs, null, false, component);
    }

    @NonNull
    public static FragmentProductSpecsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentProductSpecsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated fragment_product_specs layout.
        return (FragmentProductSpecsBinding)bind(component, view, R.layout.fragment_product_specs);
    }
}
