/*
 * Exposes a row layout holding a LinearLayout and two text views as typed public fields, and
 * offers static factories that either inflate R.layout.item_cafeteria_sub_dish or attach to a view
 * that is already inflated. Every factory ends in the ViewDataBinding machinery (inflateInternal
 * or bind) with that layout id, and this returns the concrete subclass. The overloads without a
 * component fill in DataBindingUtil.getDefaultComponent(). The class is abstract, so the fields
 * are filled only when a subclass constructor hands the views it found to the protected
 * constructor.
 */
package ru.lanvinia.argus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

public abstract class ItemCafeteriaSubDishBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout mainLayout;

    @NonNull
    public final RobotoRegularTextView tvName;

    @NonNull
    public final RobotoRegularTextView tvPortion;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The views arrive
     * already located, so this constructor only stores them.
     */
    protected ItemCafeteriaSubDishBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout mainLayout, RobotoRegularTextView tvName, RobotoRegularTextView tvPortion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainLayout = mainLayout;
        this.tvName = tvName;
        this.tvPortion = tvPortion;
    }

    @NonNull
    public static ItemCafeteriaSubDishBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing the default component makes this overload the same as the deprecated one called
        // with DataBindingUtil.getDefaultComponent() as its last argument.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCafeteriaSubDishBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout against root, attaching it only when attachToRoot is
        // true. It returns the binding created for this layout id, typed by the explicit type
        // argument.
        return ViewDataBinding.<ItemCafeteriaSubDishBinding>inflateInternal(inflater, R.layout.item_cafeteria_sub_dish, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCafeteriaSubDishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCafeteriaSubDishBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // There is no parent, so the root's layout_ attributes are not turned into layout params
        // at inflation time.
        return ViewDataBinding.<ItemCafeteriaSubDishBinding>inflateInternal(inflater, R.layout.item_cafeteria_sub_dish, null, false, component);
    }

    public static ItemCafeteriaSubDishBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCafeteriaSubDishBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of item_cafeteria_sub_dish. The cast narrows the
        // ViewDataBinding returned by the base bind to this type.
        return (ItemCafeteriaSubDishBinding)bind(component, view, R.layout.item_cafeteria_sub_dish);
    }
}
