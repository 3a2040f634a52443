/*
 * Holds the single image view of the fragment_page_product_photo layout. Every inflate and bind
 * overload ends in ViewDataBinding, which looks up the layout resource and returns the binding
 * cast to this type. The overloads without a component argument use DataBindingUtil's default
 * component.
 */
package ru.lanvinia.argus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.lanvinia.argus.R;

/**
 * Abstract holder for the views of fragment_page_product_photo. inflate and bind return the concrete
 * FragmentPageProductPhotoBindingImpl.
 */
public abstract class FragmentPageProductPhotoBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;

    /**
     * The image view goes straight into the field; _localFieldCount counts the observable fields
     * the binding watches, and the subclass shown passes 0.
     */
    protected FragmentPageProductPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    @NonNull
    public static FragmentPageProductPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the process-wide default component, which is null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPageProductPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends layout parameters; the inflated view is not
        // added to it.
        return ViewDataBinding.<FragmentPageProductPhotoBinding>inflateInternal(inflater, R.layout.fragment_page_product_photo, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPageProductPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPageProductPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent: the inflated root is attached nowhere and gets no layout parameters from a
        // container.
        return ViewDataBinding.<FragmentPageProductPhotoBinding>inflateInternal(inflater, R.layout.fragment_page_product_photo, null, false, component);
    }

    @NonNull
    public static FragmentPageProductPhotoBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout, such as a fragment's own view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPageProductPhotoBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated fragment_page_product_photo layout.
        return (FragmentPageProductPhotoBinding)bind(component, view, R.layout.fragment_page_product_photo);
    }
}
