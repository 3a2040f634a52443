/*
 * Exposes the store-order row's views as final typed fields: text views, a nested RecyclerView, a
 * button, an inner LinearLayout and a plain View. The protected constructor receives them already
 * located and only stores them. The static factories either inflate list_item_store_order or bind
 * a view that already holds it. Overloads without a component use DataBindingUtil's default one,
 * so every path reaches inflateInternal or the base bind with the same layout id.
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

public abstract class ListItemStoreOrderBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton bPayOrder;
    /**
     * Nested list inside the row. This class holds the reference only and sets no adapter or
     * layout manager.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listItems;
    @NonNull
    public final android.widget.LinearLayout mainLayout;
    @NonNull
    public final ru.lanvinia.argus.utils.text_views.RobotoMediumTextView tvCancelOrder;
    @NonNull
    public final ru.lanvinia.argus.utils.text_views.RobotoRegularTextView tvDate;
    @NonNull
    public final ru.lanvinia.argus.utils.text_views.RobotoMediumTextView tvOrderId;
    @NonNull
    public final ru.lanvinia.argus.utils.text_views.RobotoRegularTextView tvOrderStatus;
    @NonNull
    public final ru.lanvinia.argus.utils.text_views.RobotoMediumTextView tvOrderTotal;
    @NonNull
    public final ru.lanvinia.argus.utils.text_views.RobotoRegularTextView tvShippingStatus;
    @NonNull
    public final View viewTransparent;

    /**
     * The parameter order here is the order in which the subclass must pass views. Adding a view
     * means extending this list and the subclass call together.
     */
    protected ListItemStoreOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.appcompat.widget.AppCompatButton bPayOrder,
        androidx.recyclerview.widget.RecyclerView listItems,
        android.widget.LinearLayout mainLayout,
        ru.lanvinia.argus.utils.text_views.RobotoMediumTextView tvCancelOrder,
        ru.lanvinia.argus.utils.text_views.RobotoRegularTextView tvDate,
        ru.lanvinia.argus.utils.text_views.RobotoMediumTextView tvOrderId,
        ru.lanvinia.argus.utils.text_views.RobotoRegularTextView tvOrderStatus,
        ru.lanvinia.argus.utils.text_views.RobotoMediumTextView tvOrderTotal,
        ru.lanvinia.argus.utils.text_views.RobotoRegularTextView tvShippingStatus,
        View viewTransparent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bPayOrder = bPayOrder;
        this.listItems = listItems;
        this.mainLayout = mainLayout;
        this.tvCancelOrder = tvCancelOrder;
        this.tvDate = tvDate;
        this.tvOrderId = tvOrderId;
        this.tvOrderStatus = tvOrderStatus;
        this.tvOrderTotal = tvOrderTotal;
        this.tvShippingStatus = tvShippingStatus;
        this.viewTransparent = viewTransparent;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters for the inflated view. With
     * true, the view is also added to root.
     */
    @NonNull
    public static ListItemStoreOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemStoreOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListItemStoreOrderBinding>inflateInternal(inflater, R.layout.list_item_store_order, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so the root view is neither attached nor given parent-derived
     * layout parameters.
     */
    @NonNull
    public static ListItemStoreOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemStoreOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ListItemStoreOrderBinding>inflateInternal(inflater, R.layout.list_item_store_order, null, false, component);
    }
    /**
     * Binds an already inflated list_item_store_order view using the default component.
     */
    @NonNull
    public static ListItemStoreOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Narrows the base result to this class for the list_item_store_order layout id.
     */
    @Deprecated
    public static ListItemStoreOrderBinding bind(@NonNull View view, @Nullable Object component) {
        return (ListItemStoreOrderBinding)bind(component, view, R.layout.list_item_store_order);
    }
}
