/*
 * Exposes the views of one store-order item row as final typed fields: an image, several text
 * views, an inner layout and two plain Views. The constructor only stores views the subclass has
 * already found. The static factories inflate list_item_store_order_item or bind an existing view
 * of it. Overloads without a component pass in DataBindingUtil's default one and forward, so each
 * path ends in inflateInternal or the base bind.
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

public abstract class ListItemStoreOrderItemBinding extends ViewDataBinding {

    /**
     * Declared as a plain View, so any view type under this id fits the cast made when the binding
     * is built.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.widget.LinearLayout mainLayout;
    @NonNull
    public final ru.lanvinia.argus.utils.text_views.RobotoMediumTextView tvCount;
    @NonNull
    public final ru.lanvinia.argus.utils.text_views.RobotoRegularTextView tvName;
    @NonNull
    public final ru.lanvinia.argus.utils.text_views.RobotoMediumTextView tvPrice;
    @NonNull
    public final ru.lanvinia.argus.utils.text_views.RobotoRegularTextView tvStatus;
    @NonNull
    public final View viewTransparent;

    /**
     * Each parameter must match the field of the same name, and subclasses must pass views in
     * exactly this order.
     */
    protected ListItemStoreOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View divider,
        android.widget.ImageView image,
        android.widget.LinearLayout mainLayout,
        ru.lanvinia.argus.utils.text_views.RobotoMediumTextView tvCount,
        ru.lanvinia.argus.utils.text_views.RobotoRegularTextView tvName,
        ru.lanvinia.argus.utils.text_views.RobotoMediumTextView tvPrice,
        ru.lanvinia.argus.utils.text_views.RobotoRegularTextView tvStatus,
        View viewTransparent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.image = image;
        this.mainLayout = mainLayout;
        this.tvCount = tvCount;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvStatus = tvStatus;
        this.viewTransparent = viewTransparent;
    }

    /**
     * With attachToRoot true, the inflated view is also added to root. Either way, root, when not
     * null, supplies its layout parameters.
     */
    @NonNull
    public static ListItemStoreOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemStoreOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListItemStoreOrderItemBinding>inflateInternal(inflater, R.layout.list_item_store_order_item, root, attachToRoot, component);
    }
    /**
     * No parent is given, so the view is not attached and gets no parent-derived layout
     * parameters.
     */
    @NonNull
    public static ListItemStoreOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemStoreOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ListItemStoreOrderItemBinding>inflateInternal(inflater, R.layout.list_item_store_order_item, null, false, component);
    }
    /**
     * Binds an existing list_item_store_order_item view with the default component.
     */
    @NonNull
    public static ListItemStoreOrderItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemStoreOrderItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ListItemStoreOrderItemBinding)bind(component, view, R.layout.list_item_store_order_item);
    }
}
