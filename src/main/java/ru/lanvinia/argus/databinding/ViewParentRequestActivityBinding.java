package ru.lanvinia.argus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.lanvinia.argus.R;

/**
 * A view binding for the view_parent_request_activity layout file.
 */
public final class ViewParentRequestActivityBinding implements ViewBinding {
    /**
     * Binds only the layout's root. No child views are looked up, so any root that is a
     * LinearLayout is accepted.
     */
    @NonNull
    private final LinearLayout rootView;

    private ViewParentRequestActivityBinding(@NonNull final LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a new view binding from the Android layout inflater in the provided parent.
     *
     * @param inflater Layout inflater used to inflate the view.
     * @return New view binding.
     */
    @NonNull
    public static ViewParentRequestActivityBinding inflate(
            @NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new view binding from the Android layout inflater in the provided parent.
     *
     * @param inflater Layout inflater used to inflate the view.
     * @param parent Parent used to infer layout params and attach the view to it.
     * @param attachToParent If whether to immediately attach the view to the provided parent.
     * @return New view binding.
     */
    @NonNull
    public static ViewParentRequestActivityBinding inflate(
            @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
            boolean attachToParent) {
        // The inflater is told not to attach, so it returns the new root rather than the parent,
        // and bind needs that root. The parent only supplies layout params.
        final View root = inflater.inflate(R.layout.view_parent_request_activity, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an Android view into a new ViewBinding.
     *
     * @param rootView Android view to be bound.
     * @return View binding created for the provided Android view.
     */
    @NonNull
    public static ViewParentRequestActivityBinding bind(@NonNull final View rootView) {
        // @NonNull is not enforced at runtime, and casting null succeeds. Without this check a
        // null view would produce a binding whose getRoot returns null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Throws ClassCastException if the root is not a LinearLayout.
        return new ViewParentRequestActivityBinding(
                (LinearLayout) rootView);
    }
}
