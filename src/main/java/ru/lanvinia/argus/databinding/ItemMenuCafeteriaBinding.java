/*
 * Abstract data-binding class that exposes eleven views of the item_menu_cafeteria layout as
 * public final fields: three image views, a RecyclerView, six text views of three classes and a
 * plain View. Static factories either inflate that layout or bind an existing root. All of them
 * reach ViewDataBinding.inflateInternal or bind with R.layout.item_menu_cafeteria, which returns
 * the concrete subclass. That subclass locates the views and passes them, in the fixed parameter
 * order of the protected constructor, to be stored here. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package ru.lanvinia.argus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.utils.text_views.RobotoMediumTextView;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

public abstract class ItemMenuCafeteriaBinding extends ViewDataBinding {
    @NonNull
    public final ImageView buttonDec;

    @NonNull
    public final ImageView buttonInc;

    @NonNull
    public final ImageView imageView;

    /**
     * Only the RecyclerView reference is stored here; this class sets no adapter or layout manager
     * on it.
     */
    @NonNull
    public final RecyclerView listSubDish;

    @NonNull
    public final RobotoRegularTextView tvComplexLabel;

    /**
     * Declared as a plain TextView rather than one of the Roboto classes, so callers can rely only
     * on TextView methods for it.
     */
    @NonNull
    public final TextView tvCountInBasket;

    @NonNull
    public final RobotoMediumTextView tvDishName;

    @NonNull
    public final RobotoRegularTextView tvMessage;

    @NonNull
    public final RobotoRegularTextView tvPortion;

    @NonNull
    public final RobotoMediumTextView tvPrice;

    @NonNull
    public final View viewBlur;

    /**
     * Parameters follow alphabetical field order, not layout order. A subclass must therefore
     * match each view to its parameter by position.
     */
    protected ItemMenuCafeteriaBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView buttonDec, ImageView buttonInc, ImageView imageView, RecyclerView listSubDish,
        RobotoRegularTextView tvComplexLabel, TextView tvCountInBasket,
        RobotoMediumTextView tvDishName, RobotoRegularTextView tvMessage,
        RobotoRegularTextView tvPortion, RobotoMediumTextView tvPrice, View viewBlur) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonDec = buttonDec;
        this.buttonInc = buttonInc;
        this.imageView = imageView;
        this.listSubDish = listSubDish;
        this.tvComplexLabel = tvComplexLabel;
        this.tvCountInBasket = tvCountInBasket;
        this.tvDishName = tvDishName;
        this.tvMessage = tvMessage;
        this.tvPortion = tvPortion;
        this.tvPrice = tvPrice;
        this.viewBlur = viewBlur;
    }

    @NonNull
    public static ItemMenuCafeteriaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; otherwise identical to the deprecated four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMenuCafeteriaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates against root and attaches only when attachToRoot is true. The result is the
        // binding the library creates for this layout id.
        return ViewDataBinding.<ItemMenuCafeteriaBinding>inflateInternal(inflater, R.layout.item_menu_cafeteria, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMenuCafeteriaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMenuCafeteriaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the root's layout_ attributes are not turned into layout params
        // until the caller adds the view to a container.
        return ViewDataBinding.<ItemMenuCafeteriaBinding>inflateInternal(inflater, R.layout.item_menu_cafeteria, null, false, component);
    }

    public static ItemMenuCafeteriaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMenuCafeteriaBinding bind(@NonNull View view, @Nullable Object component) {
        // view should be the root of item_menu_cafeteria. The cast narrows the base type returned
        // by the library bind.
        return (ItemMenuCafeteriaBinding)bind(component, view, R.layout.item_menu_cafeteria);
    }
}
