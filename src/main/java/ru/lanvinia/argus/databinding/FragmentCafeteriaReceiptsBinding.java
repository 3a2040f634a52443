/*
 * Declares the view references of the cafeteria receipts layout (emptyView, the list RecyclerView,
 * a SegmentPicker and a SwipeRefreshLayout) and the static ways to get a binding for it. Every
 * inflate overload ends in inflateInternal with R.layout.fragment_cafeteria_receipts. bind instead
 * attaches a binding to a view tree already inflated from that layout. The overloads that take no
 * component supply DataBindingUtil's default one. The constructor stores its views as given and
 * leaves the id-to-field mapping to the concrete subclass.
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
import ru.lanvinia.argus.uikit.segment_picker.SegmentPicker;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

public abstract class FragmentCafeteriaReceiptsBinding extends ViewDataBinding {
    @NonNull
    public final RobotoRegularTextView emptyView;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final SegmentPicker segmentPicker;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Parameters are in alphabetical order of field name, and a subclass must pass its mapped
     * views in this order.
     */
    protected FragmentCafeteriaReceiptsBinding(Object _bindingComponent, View _root, int _localFieldCount, RobotoRegularTextView emptyView, RecyclerView list, SegmentPicker segmentPicker, SwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.list = list;
        this.segmentPicker = segmentPicker;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
    /**
     * When given, root also supplies the layout params for the new tree's root view, even when
     * attachToRoot is false.
     */
    public static FragmentCafeteriaReceiptsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCafeteriaReceiptsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentCafeteriaReceiptsBinding)androidx.databinding.ViewDataBinding.<FragmentCafeteriaReceiptsBinding>inflateInternal(inflater, R.layout.fragment_cafeteria_receipts, root, attachToRoot, component);
    }
    public static FragmentCafeteriaReceiptsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCafeteriaReceiptsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentCafeteriaReceiptsBinding)androidx.databinding.ViewDataBinding.<FragmentCafeteriaReceiptsBinding>inflateInternal(inflater, R.layout.fragment_cafeteria_receipts, null, false, component);
    }
    /**
     * Expects a view inflated from fragment_cafeteria_receipts. The layout id passed along lets
     * the binding machinery pick the binding class for this layout.
     */
    public static FragmentCafeteriaReceiptsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCafeteriaReceiptsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentCafeteriaReceiptsBinding)bind(component, view, R.layout.fragment_cafeteria_receipts);
    }
}
