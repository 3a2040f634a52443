package ru.lanvinia.argus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

/**
 * A view binding for the view_parent_request_fragment layout file.
 */
public final class ViewParentRequestFragmentBinding implements ViewBinding {
    /**
     * All six child views are required, and bind fails on the first one missing. Once a binding
     * exists, every public field is non-null.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final RecyclerView listRecipients;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final RobotoRegularTextView tvRequestContent;

    @NonNull
    public final RobotoRegularTextView tvRequestTheme;

    @NonNull
    public final RobotoRegularTextView tvSchool;

    private ViewParentRequestFragmentBinding(@NonNull final LinearLayout rootView,
            @NonNull final RecyclerView list, @NonNull final RecyclerView listRecipients,
            @NonNull final Toolbar toolbar, @NonNull final RobotoRegularTextView tvRequestContent,
            @NonNull final RobotoRegularTextView tvRequestTheme,
            @NonNull final RobotoRegularTextView tvSchool) {
        this.rootView = rootView;
        this.list = list;
        this.listRecipients = listRecipients;
        this.toolbar = toolbar;
        this.tvRequestContent = tvRequestContent;
        this.tvRequestTheme = tvRequestTheme;
        this.tvSchool = tvSchool;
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
    public static ViewParentRequestFragmentBinding inflate(@NonNull final LayoutInflater inflater) {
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
    public static ViewParentRequestFragmentBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, boolean attachToParent) {
        // Not attached here, so inflate returns the new root rather than the parent. The parent
        // only supplies layout params.
        final View root = inflater.inflate(R.layout.view_parent_request_fragment, parent, false);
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
    public static ViewParentRequestFragmentBinding bind(@NonNull final View rootView) {
        int id;
        // Any missing view breaks out of this block while id still holds that view's ID. The error
        // below therefore names the first missing view in lookup order, not every missing one.
        missingId: {
            id = R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.listRecipients;
            RecyclerView listRecipients = ViewBindings.findChildViewById(rootView, id);
            if (listRecipients == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvRequestContent;
            RobotoRegularTextView tvRequestContent = ViewBindings.findChildViewById(rootView, id);
            if (tvRequestContent == null) {
                break missingId;
            }

            id = R.id.tvRequestTheme;
            RobotoRegularTextView tvRequestTheme = ViewBindings.findChildViewById(rootView, id);
            if (tvRequestTheme == null) {
                break missingId;
            }

            id = R.id.tvSchool;
            RobotoRegularTextView tvSchool = ViewBindings.findChildViewById(rootView, id);
            if (tvSchool == null) {
                break missingId;
            }

            // The cast comes after all six lookups succeed. A root that is not a LinearLayout
            // fails with ClassCastException, not a missing-ID error.
            return new ViewParentRequestFragmentBinding((LinearLayout) rootView, list,
                    listRecipients, toolbar, tvRequestContent, tvRequestTheme, tvSchool);
        }
        // Reached only through a break. getResourceName turns the numeric ID into its readable
        // resource name for the message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
