/*
 * Binds the activity_detail_purchase_by_date layout, whose RelativeLayout root holds an expandable
 * list, a circular progress view from the cpv library, a toolbar and a not-found text. Inflating
 * goes through bind, which fetches the four children by id in order. It either returns them
 * wrapped in this object or throws naming the first id it could not find. All four fields are
 * non-null once an instance exists.
 */
package ru.lanvinia.argus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.rahatarmanahmed.cpv.CircularProgressView;

import ru.lanvinia.argus.R;

public final class ActivityDetailPurchaseByDateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ExpandableListView lvPurchase;

  /**
   * The type comes from the cpv library, so the layout must use that view class under this id or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircularProgressView progressView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * A platform TextView here, unlike the RobotoRegularTextView fields in the other bindings.
   */
  @NonNull
  public final TextView tvPurchaseNotFound;

  private ActivityDetailPurchaseByDateBinding(@NonNull RelativeLayout rootView,
      @NonNull ExpandableListView lvPurchase, @NonNull CircularProgressView progressView,
      @NonNull Toolbar toolbar, @NonNull TextView tvPurchaseNotFound) {
    this.rootView = rootView;
    this.lvPurchase = lvPurchase;
    this.progressView = progressView;
    this.toolbar = toolbar;
    this.tvPurchaseNotFound = tvPurchaseNotFound;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailPurchaseByDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailPurchaseByDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; when attachToParent is true the root is added by hand below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_detail_purchase_by_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailPurchaseByDateBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.lvPurchase;
      ExpandableListView lvPurchase = ViewBindings.findChildViewById(rootView, id);
      if (lvPurchase == null) {
        break missingId;
      }

      id = R.id.progressView;
      CircularProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvPurchaseNotFound;
      TextView tvPurchaseNotFound = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseNotFound == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout for this cast; all four lookups have succeeded by this
      // point.
      return new ActivityDetailPurchaseByDateBinding((RelativeLayout) rootView, lvPurchase,
          progressView, toolbar, tvPurchaseNotFound);
    }
    // Only the first absent id is named. For example, with lvPurchase present but progressView
    // absent, the message carries progressView's resource name even if toolbar is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
