/*
 * Declares the typed view holder for the spec row layout: three public view fields filled once by
 * the constructor, plus static factories that either inflate R.layout.list_item_spec or attach to
 * a view that is already inflated. Each factory that takes no component passes in
 * DataBindingUtil's default component and forwards to the matching component overload. All
 * inflation paths therefore end in inflateInternal, and all binding paths end in the base bind.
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

public abstract class ListItemSpecBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvDots;
    @NonNull
    public final ru.lanvinia.argus.utils.text_views.RobotoRegularTextView tvName;
    @NonNull
    public final ru.lanvinia.argus.utils.text_views.RobotoRegularTextView tvValue;

    /**
     * Takes the views already located by the subclass. _localFieldCount tells the base class how
     * many observable fields it must track.
     */
    protected ListItemSpecBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView tvDots, ru.lanvinia.argus.utils.text_views.RobotoRegularTextView tvName,
        ru.lanvinia.argus.utils.text_views.RobotoRegularTextView tvValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDots = tvDots;
        this.tvName = tvName;
        this.tvValue = tvValue;
    }

    @NonNull
    public static ListItemSpecBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemSpecBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListItemSpecBinding>inflateInternal(inflater, R.layout.list_item_spec, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and no attachment, so the returned root is not added to any view
     * group, and the caller must add it.
     */
    @NonNull
    public static ListItemSpecBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemSpecBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ListItemSpecBinding>inflateInternal(inflater, R.layout.list_item_spec, null, false, component);
    }
    @NonNull
    public static ListItemSpecBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Looks the view up against the list_item_spec layout id and narrows the result to this class.
     */
    @Deprecated
    public static ListItemSpecBinding bind(@NonNull View view, @Nullable Object component) {
        return (ListItemSpecBinding)bind(component, view, R.layout.list_item_spec);
    }
}
