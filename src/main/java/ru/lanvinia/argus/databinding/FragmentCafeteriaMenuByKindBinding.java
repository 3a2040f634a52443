/*
 * Declares the view references of the by-kind menu layout (a RecyclerView, its SwipeRefreshLayout
 * and the tvEmpty text view) and the static entry points that return a binding for that layout.
 * The inflate overloads build a fresh view tree from R.layout.fragment_cafeteria_menu_by_kind,
 * while bind wraps a tree that already exists. The overloads without a component argument forward
 * to the deprecated ones, passing DataBindingUtil's default component. The constructor only stores
 * the views it is handed, so the subclass that maps the tree decides which view lands in which
 * field.
 */
package ru.lanvinia.argus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

public abstract class FragmentCafeteriaMenuByKindBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final RobotoRegularTextView tvEmpty;
    /**
     * _localFieldCount tells the base class how many observable fields to track. The view
     * arguments are stored exactly as given, without any checks.
     */
    protected FragmentCafeteriaMenuByKindBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, RobotoRegularTextView tvEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvEmpty = tvEmpty;
    }
    public static FragmentCafeteriaMenuByKindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCafeteriaMenuByKindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentCafeteriaMenuByKindBinding)androidx.databinding.ViewDataBinding.<FragmentCafeteriaMenuByKindBinding>inflateInternal(inflater, R.layout.fragment_cafeteria_menu_by_kind, root, attachToRoot, component);
    }
    /**
     * Passes no parent and attachToRoot false, so the tree is inflated on its own and the caller
     * must add the root view itself.
     */
    public static FragmentCafeteriaMenuByKindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCafeteriaMenuByKindBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentCafeteriaMenuByKindBinding)androidx.databinding.ViewDataBinding.<FragmentCafeteriaMenuByKindBinding>inflateInternal(inflater, R.layout.fragment_cafeteria_menu_by_kind, null, false, component);
    }
    public static FragmentCafeteriaMenuByKindBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCafeteriaMenuByKindBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentCafeteriaMenuByKindBinding)bind(component, view, R.layout.fragment_cafeteria_menu_by_kind);
    }
}
