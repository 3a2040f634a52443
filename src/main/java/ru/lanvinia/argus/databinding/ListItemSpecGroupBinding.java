/*
 * Holds the spec-group layout's header text view and its nested RecyclerView, and provides static
 * factories that inflate list_item_spec_group or bind an existing view of it. Overloads without a
 * component pass DataBindingUtil's default one, so each path ends in inflateInternal or the base
 * bind with this layout id.
 */
package ru.lanvinia.argus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.lanvinia.argus.R;

public abstract class ListItemSpecGroupBinding extends ViewDataBinding {

    /**
     * Nested list for this group's rows. Nothing in this class sets its adapter or layout manager.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listSpecItems;
    @NonNull
    public final ru.lanvinia.argus.utils.text_views.RobotoMediumTextView tvName;

    protected ListItemSpecGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.recyclerview.widget.RecyclerView listSpecItems,
        ru.lanvinia.argus.utils.text_views.RobotoMediumTextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listSpecItems = listSpecItems;
        this.tvName = tvName;
    }

    /**
     * With attachToRoot true, the inflated view is added to root. With false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static ListItemSpecGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemSpecGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListItemSpecGroupBinding>inflateInternal(inflater, R.layout.list_item_spec_group, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemSpecGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemSpecGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ListItemSpecGroupBinding>inflateInternal(inflater, R.layout.list_item_spec_group, null, false, component);
    }
    /**
     * Uses the default component. The view must already be an inflated list_item_spec_group
     * hierarchy.
     */
    @NonNull
    public static ListItemSpecGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemSpecGroupBinding bind(@NonNull View view, @Nullable Object component) {
        return (ListItemSpecGroupBinding)bind(component, view, R.layout.list_item_spec_group);
    }
}
