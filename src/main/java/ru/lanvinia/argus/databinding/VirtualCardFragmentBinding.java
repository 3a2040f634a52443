/*
 * Wraps an inflated virtual_card_fragment layout, exposing its root LinearLayout and twenty-two
 * child views (toolbar, progress bar, button, images, nested layouts and text views) as final
 * fields. inflate builds the tree without attaching, attaches it by hand when asked, then calls
 * bind. bind looks up every child by id in a fixed order and either returns a complete binding or
 * throws a NullPointerException naming the first missing id. Unlike VirtualCardDetailBinding,
 * layoutVirtualCardDetail is found here as a descendant of the root, not taken from the root
 * itself.
 */
package ru.lanvinia.argus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

/**
 * A view binding for the virtual_card_fragment layout file.
 */
public final class VirtualCardFragmentBinding implements ViewBinding {
    /**
     * The layout's top-level view, returned by getRoot; bind obtains it by casting the view it is
     * given.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatButton bStartUse;

    @NonNull
    public final ImageView ivExpendProtocols;

    @NonNull
    public final ImageView ivExpendStartUse;

    /**
     * layout26, layout34 and the tvCardNumberDetail26, tvCardNumberDetailW34, tvCost, tvDateAdded
     * and tvExpiredDateDetail fields use the same ids as VirtualCardDetailBinding, but here they
     * are looked up inside this fragment's tree.
     */
    @NonNull
    public final RelativeLayout layout26;

    @NonNull
    public final RelativeLayout layout34;

    @NonNull
    public final LinearLayout layoutCard;

    @NonNull
    public final LinearLayout layoutDeviceMainInfo;

    @NonNull
    public final RelativeLayout layoutStartUse;

    /**
     * Found by id below the root, so it is a separate nested LinearLayout and not rootView.
     */
    @NonNull
    public final LinearLayout layoutVirtualCardDetail;

    @NonNull
    public final LinearLayout linearInfo;

    @NonNull
    public final ProgressBar loadingView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final RobotoRegularTextView tvCardNumber;

    @NonNull
    public final RobotoRegularTextView tvCardNumberDetail26;

    @NonNull
    public final RobotoRegularTextView tvCardNumberDetailW34;

    @NonNull
    public final RobotoRegularTextView tvCardProtocols;

    @NonNull
    public final RobotoRegularTextView tvCost;

    @NonNull
    public final RobotoRegularTextView tvDateAdded;

    @NonNull
    public final RobotoRegularTextView tvDeviceName;

    @NonNull
    public final RobotoRegularTextView tvExpiredDate;

    @NonNull
    public final RobotoRegularTextView tvExpiredDateDetail;

    @NonNull
    public final RobotoRegularTextView tvStatus;

    /**
     * Private so the only way to build an instance is bind, which guarantees that each argument is
     * non-null before calling it.
     */
    private VirtualCardFragmentBinding(@NonNull final LinearLayout rootView,
            @NonNull final AppCompatButton bStartUse, @NonNull final ImageView ivExpendProtocols,
            @NonNull final ImageView ivExpendStartUse, @NonNull final RelativeLayout layout26,
            @NonNull final RelativeLayout layout34, @NonNull final LinearLayout layoutCard,
            @NonNull final LinearLayout layoutDeviceMainInfo,
            @NonNull final RelativeLayout layoutStartUse,
            @NonNull final LinearLayout layoutVirtualCardDetail,
            @NonNull final LinearLayout linearInfo, @NonNull final ProgressBar loadingView,
            @NonNull final Toolbar toolbar, @NonNull final RobotoRegularTextView tvCardNumber,
            @NonNull final RobotoRegularTextView tvCardNumberDetail26,
            @NonNull final RobotoRegularTextView tvCardNumberDetailW34,
            @NonNull final RobotoRegularTextView tvCardProtocols,
            @NonNull final RobotoRegularTextView tvCost,
            @NonNull final RobotoRegularTextView tvDateAdded,
            @NonNull final RobotoRegularTextView tvDeviceName,
            @NonNull final RobotoRegularTextView tvExpiredDate,
            @NonNull final RobotoRegularTextView tvExpiredDateDetail,
            @NonNull final RobotoRegularTextView tvStatus) {
        this.rootView = rootView;
        this.bStartUse = bStartUse;
        this.ivExpendProtocols = ivExpendProtocols;
        this.ivExpendStartUse = ivExpendStartUse;
        this.layout26 = layout26;
        this.layout34 = layout34;
        this.layoutCard = layoutCard;
        this.layoutDeviceMainInfo = layoutDeviceMainInfo;
        this.layoutStartUse = layoutStartUse;
        this.layoutVirtualCardDetail = layoutVirtualCardDetail;
        this.linearInfo = linearInfo;
        this.loadingView = loadingView;
        this.toolbar = toolbar;
        this.tvCardNumber = tvCardNumber;
        this.tvCardNumberDetail26 = tvCardNumberDetail26;
        this.tvCardNumberDetailW34 = tvCardNumberDetailW34;
        this.tvCardProtocols = tvCardProtocols;
        this.tvCost = tvCost;
        this.tvDateAdded = tvDateAdded;
        this.tvDeviceName = tvDeviceName;
        this.tvExpiredDate = tvExpiredDate;
        this.tvExpiredDateDetail = tvExpiredDateDetail;
        this.tvStatus = tvStatus;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Typed as LinearLayout, narrowing the View return type of ViewBinding.getRoot.
        return rootView;
    }

    /**
     * Inflates a new view binding from the Android layout inflater in the provided parent.
     *
     * @param inflater Layout inflater used to inflate the view.
     * @return New view binding.
     */
    @NonNull
    public static VirtualCardFragmentBinding inflate(@NonNull final LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): no parent layout params and no attaching.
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
    public static VirtualCardFragmentBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns this layout's root rather than the parent.
        // The parent, if given, only supplies layout params.
        final View root = inflater.inflate(R.layout.virtual_card_fragment, parent, false);
        if (attachToParent) {
            // Manual attach after inflation, so the same root reaches bind whether or not it was
            // attached. Passing true with a null parent fails here.
            parent.addView(root);
        }
        // The binding is built from the root after any attaching, so a missing view throws only
        // after the root has already been added to the parent.
        return bind(root);
    }

    /**
     * Binds an Android view into a new ViewBinding.
     *
     * @param rootView Android view to be bound.
     * @return View binding created for the provided Android view.
     */
    @NonNull
    public static VirtualCardFragmentBinding bind(@NonNull final View rootView) {
        // Declared outside the labelled block so the throw after it can read the id that failed.
        int id;
        // Each lookup below sets id first and breaks out on null. The order of these steps decides
        // which id is reported when several are missing.
        missingId: {
            // findChildViewById returns null when no descendant has this id, and the check after
            // it turns that into a break.
            id = R.id.bStartUse;
            AppCompatButton bStartUse = ViewBindings.findChildViewById(rootView, id);
            if (bStartUse == null) {
                break missingId;
            }

            id = R.id.ivExpendProtocols;
            ImageView ivExpendProtocols = ViewBindings.findChildViewById(rootView, id);
            if (ivExpendProtocols == null) {
                break missingId;
            }

            id = R.id.ivExpendStartUse;
            ImageView ivExpendStartUse = ViewBindings.findChildViewById(rootView, id);
            if (ivExpendStartUse == null) {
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

            id = R.id.layoutCard;
            LinearLayout layoutCard = ViewBindings.findChildViewById(rootView, id);
            if (layoutCard == null) {
                break missingId;
            }

            id = R.id.layoutDeviceMainInfo;
            LinearLayout layoutDeviceMainInfo = ViewBindings.findChildViewById(rootView, id);
            if (layoutDeviceMainInfo == null) {
                break missingId;
            }

            id = R.id.layoutStartUse;
            RelativeLayout layoutStartUse = ViewBindings.findChildViewById(rootView, id);
            if (layoutStartUse == null) {
                break missingId;
            }

            // Searched for like the other views: this layout must contain a child with this id,
            // unlike the detail layout, where it is the root.
            id = R.id.layoutVirtualCardDetail;
            LinearLayout layoutVirtualCardDetail = ViewBindings.findChildViewById(rootView, id);
            if (layoutVirtualCardDetail == null) {
                break missingId;
            }

            id = R.id.linearInfo;
            LinearLayout linearInfo = ViewBindings.findChildViewById(rootView, id);
            if (linearInfo == null) {
                break missingId;
            }

            // A missing ProgressBar fails binding just like any text view; the binding has no
            // optional views.
            id = R.id.loadingView;
            ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            // Toolbar is the androidx.appcompat widget, so the view in the layout must be that
            // class for the generic lookup's assignment to hold.
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvCardNumber;
            RobotoRegularTextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvCardNumber == null) {
                break missingId;
            }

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

            id = R.id.tvCardProtocols;
            RobotoRegularTextView tvCardProtocols = ViewBindings.findChildViewById(rootView, id);
            if (tvCardProtocols == null) {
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

            id = R.id.tvDeviceName;
            RobotoRegularTextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceName == null) {
                break missingId;
            }

            id = R.id.tvExpiredDate;
            RobotoRegularTextView tvExpiredDate = ViewBindings.findChildViewById(rootView, id);
            if (tvExpiredDate == null) {
                break missingId;
            }

            id = R.id.tvExpiredDateDetail;
            RobotoRegularTextView tvExpiredDateDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvExpiredDateDetail == null) {
                break missingId;
            }

            // Last lookup; once it passes, all twenty-two children are known to be non-null.
            id = R.id.tvStatus;
            RobotoRegularTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only here, after every child was found. A root of
            // another type throws ClassCastException, not the missing-id exception.
            return new VirtualCardFragmentBinding((LinearLayout) rootView, bStartUse,
                    ivExpendProtocols, ivExpendStartUse, layout26, layout34, layoutCard,
                    layoutDeviceMainInfo, layoutStartUse, layoutVirtualCardDetail, linearInfo,
                    loadingView, toolbar, tvCardNumber, tvCardNumberDetail26, tvCardNumberDetailW34,
                    tvCardProtocols, tvCost, tvDateAdded, tvDeviceName, tvExpiredDate,
                    tvExpiredDateDetail, tvStatus);
        }
        // Reached only through a break, when id holds the first missing view's id. getResourceName
        // gives a name such as package:id/tvStatus for the message.
        final String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException, not an inflation error, signals a layout that lacks a required
        // id. Callers must not catch it to continue without a binding, since no partial instance
        // is returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
