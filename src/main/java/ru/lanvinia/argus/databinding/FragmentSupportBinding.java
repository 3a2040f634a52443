/*
 * Declares the support screen binding: a list and a toolbar taken from fragment_support, plus
 * static inflate and bind entry points. The two non-deprecated overloads without a component fill
 * in DataBindingUtil.getDefaultComponent() and delegate. Every path therefore ends in the
 * library's inflateInternal or bind with the fragment_support layout id.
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

public abstract class FragmentSupportBinding extends ViewDataBinding {

    public final RecyclerView list;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Stores the views exactly as a subclass passes them; list and toolbar are both final, so they
     * cannot change after construction.
     */
    protected FragmentSupportBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView list
        , Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.toolbar = toolbar;
    }

    @NonNull
    public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSupportBinding>inflateInternal(inflater, R.layout.fragment_support, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the three-argument form with a null root and no attaching.
        return ViewDataBinding.<FragmentSupportBinding>inflateInternal(inflater, R.layout.fragment_support, null, false, component);
    }

    @NonNull
    public static FragmentSupportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSupportBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the library's result to this type, so the view passed in must come from
        // fragment_support.
        return (FragmentSupportBinding)bind(component, view, R.layout.fragment_support);
    }
}
