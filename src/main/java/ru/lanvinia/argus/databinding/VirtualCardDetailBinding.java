/*
 * Wraps an inflated virtual_card_detail layout so callers reach its root and ten child views
 * through final fields instead of repeated lookups. Both inflate overloads build the view tree and
 * hand it to bind. bind resolves each child by id, casts the root to LinearLayout and stores
 * everything in one immutable instance. bind throws a NullPointerException naming the first id it
 * cannot find, so no binding exists with a missing view. The root is stored twice, as rootView and
 * as layoutVirtualCardDetail.
 */
package ru.lanvinia.argus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

/**
 * A view binding for the virtual_card_detail layout file.
 */
public final class VirtualCardDetailBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same object as layoutVirtualCardDetail, because bind passes
     * the root for both.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout additionMoney;

    @NonNull
    public final AppCompatButton bGotoBalance;

    @NonNull
    public final RelativeLayout layout26;

    @NonNull
    public final RelativeLayout layout34;

    /**
     * Not looked up among the children: bind sets it to the root view itself, so it and getRoot()
     * refer to one LinearLayout.
     */
    @NonNull
    public final LinearLayout layoutVirtualCardDetail;

    @NonNull
    public final RobotoRegularTextView tvCardNumberDetail26;

    @NonNull
    public final RobotoRegularTextView tvCardNumberDetailW34;

    @NonNull
    public final RobotoRegularTextView tvCost;

    @NonNull
    public final RobotoRegularTextView tvDateAdded;

    @NonNull
    public final RobotoRegularTextView tvDetailActionButton;

    @NonNull
    public final RobotoRegularTextView tvExpiredDateDetail;

    /**
     * Private so that instances come only from bind, after every required view has been found
     * non-null.
     */
    private VirtualCardDetailBinding(@NonNull final LinearLayout rootView,
            @NonNull final LinearLayout additionMoney,
            @NonNull final AppCompatButton bGotoBalance,
            @NonNull final RelativeLayout layout26, @NonNull final RelativeLayout layout34,
            @NonNull final LinearLayout layoutVirtualCardDetail,
            @NonNull final RobotoRegularTextView tvCardNumberDetail26,
            @NonNull final RobotoRegularTextView tvCardNumberDetailW34,
            @NonNull final RobotoRegularTextView tvCost,
            @NonNull final RobotoRegularTextView tvDateAdded,
            @NonNull final RobotoRegularTextView tvDetailActionButton,
            @NonNull final RobotoRegularTextView tvExpiredDateDetail) {
        this.rootView = rootView;
        this.additionMoney = additionMoney;
        this.bGotoBalance = bGotoBalance;
        this.layout26 = layout26;
        this.layout34 = layout34;
        this.layoutVirtualCardDetail = layoutVirtualCardDetail;
        this.tvCardNumberDetail26 = tvCardNumberDetail26;
        this.tvCardNumberDetailW34 = tvCardNumberDetailW34;
        this.tvCost = tvCost;
        this.tvDateAdded = tvDateAdded;
        this.tvDetailActionButton = tvDetailActionButton;
        this.tvExpiredDateDetail = tvExpiredDateDetail;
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
    public static VirtualCardDetailBinding inflate(@NonNull final LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the root gets no layout params derived
        // from a parent.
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
    public static VirtualCardDetailBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. A non-null parent still supplies layout params, and
        // attaching is done below by addView, so the returned root is always the layout's own root
        // and never the parent.
        final View root = inflater.inflate(R.layout.virtual_card_detail, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, which needs a non-null parent.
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
    public static VirtualCardDetailBinding bind(@NonNull final View rootView) {
        // Holds the id of the view being looked up, so after a break it still names the first one
        // that was missing.
        int id;
        // Any break leaves this labelled block and falls through to the throw. The return inside
        // is the only way out without an exception.
        missingId: {
            id = R.id.additionMoney;
            LinearLayout additionMoney = ViewBindings.findChildViewById(rootView, id);
            if (additionMoney == null) {
                break missingId;
            }

            id = R.id.bGotoBalance;
            AppCompatButton bGotoBalance = ViewBindings.findChildViewById(rootView, id);
            if (bGotoBalance == null) {
                break missingId;
            }

            id = R.id.layout26;
            RelativeLayout layout26 = ViewBindings.findChildViewById(rootView, id);
            if (layout26 == null) {
                break missingId;
            }

            id = R.id.layout34;
            RelativeLayout layout34 = ViewBindings.findChildViewById(rootView, id);
            if (layout34 == null) {
                break missingId;
            }

            // Cast rather than searched for. If the layout's root is not a LinearLayout, this
            // throws a ClassCastException instead of reporting a missing id.
            LinearLayout layoutVirtualCardDetail = (LinearLayout) rootView;

            id = R.id.tvCardNumberDetail26;
            RobotoRegularTextView tvCardNumberDetail26 = ViewBindings.findChildViewById(rootView, id);
            if (tvCardNumberDetail26 == null) {
                break missingId;
            }

            id = R.id.tvCardNumberDetailW34;
            RobotoRegularTextView tvCardNumberDetailW34 = ViewBindings.findChildViewById(rootView, id);
            if (tvCardNumberDetailW34 == null) {
                break missingId;
            }

            id = R.id.tvCost;
            RobotoRegularTextView tvCost = ViewBindings.findChildViewById(rootView, id);
            if (tvCost == null) {
                break missingId;
            }

            id = R.id.tvDateAdded;
            RobotoRegularTextView tvDateAdded = ViewBindings.findChildViewById(rootView, id);
            if (tvDateAdded == null) {
                break missingId;
            }

            id = R.id.tvDetailActionButton;
            RobotoRegularTextView tvDetailActionButton = ViewBindings.findChildViewById(rootView, id);
            if (tvDetailActionButton == null) {
                break missingId;
            }

            id = R.id.tvExpiredDateDetail;
            RobotoRegularTextView tvExpiredDateDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvExpiredDateDetail == null) {
                break missingId;
            }

            // The root is passed twice, for rootView and for layoutVirtualCardDetail.
            return new VirtualCardDetailBinding(layoutVirtualCardDetail, additionMoney,
                    bGotoBalance, layout26, layout34, layoutVirtualCardDetail, tvCardNumberDetail26,
                    tvCardNumberDetailW34, tvCost, tvDateAdded, tvDetailActionButton,
                    tvExpiredDateDetail);
        }
        // getResourceName turns the numeric id into its full name of the form package:id/entry, so
        // a missing tvCost yields a message ending in id/tvCost.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
