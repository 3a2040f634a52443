/*
 * Holds the toolbar, the two text views and the generate button of the fragment_pin_code layout.
 * The static inflate and bind methods pass the layout resource to ViewDataBinding and cast the
 * binding it builds to this type. The overloads without a component use DataBindingUtil's default
 * component.
 */
package ru.lanvinia.argus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

/**
 * Abstract; inflate and bind hand out the subclass that ViewDataBinding builds for
 * fragment_pin_code.
 */
public abstract class FragmentPinCodeBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton generatePinButton;

    @NonNull
    public final RobotoRegularTextView text;

    @NonNull
    public final RobotoRegularTextView title;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Parameters come in alphabetical order of id. text and title share a type, so passing them in
     * swapped order still compiles but points each field at the other view.
     */
    protected FragmentPinCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatButton generatePinButton, RobotoRegularTextView text, RobotoRegularTextView title,
        Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.generatePinButton = generatePinButton;
        this.text = text;
        this.title = title;
        this.toolbar = toolbar;
    }

    @NonNull
    public static FragmentPinCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the process-wide default component, null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPinCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot false means root only supplies layout parameters; the view is returned
        // unattached.
        return ViewDataBinding.<FragmentPinCodeBinding>inflateInternal(inflater, R.layout.fragment_pin_code, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPinCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPinCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent, the root is attached nowhere and gets no layout parameters from a
        // container.
        return ViewDataBinding.<FragmentPinCodeBinding>inflateInternal(inflater, R.layout.fragment_pin_code, null, false, component);
    }

    public static FragmentPinCodeBinding bind(@NonNull View view) {
        // Wraps a view already inflated from fragment_pin_code.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPinCodeBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated fragment_pin_code layout, since the layout id
        // is passed with it.
        return (FragmentPinCodeBinding)bind(component, view, R.layout.fragment_pin_code);
    }
}
