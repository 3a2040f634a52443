/*
 * Wraps the views of the virtual_card_page_fragment layout in typed, non-null fields. Both inflate
 * overloads build the view tree and then call bind. bind looks up each required child by its ID,
 * and it either returns a fully filled binding or throws, naming the first ID it could not find.
 */
package ru.lanvinia.argus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

public final class VirtualCardPageFragmentBinding implements ViewBinding {
  /**
   * Root of the layout as passed to bind, and what getRoot returns. bind casts it to
   * RelativeLayout, so any other root type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutNoActivated;

  @NonNull
  public final ScrollView layoutNoDevices;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final RobotoRegularTextView tvAccountName;

  @NonNull
  public final RobotoRegularTextView tvAccountNoActivateGoToProfile;

  @NonNull
  public final RobotoRegularTextView tvGoToProfile;

  /**
   * Private, so instances come only from bind. bind calls this only after every lookup has
   * succeeded, which is why every field can be declared non-null.
   */
  private VirtualCardPageFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutNoActivated, @NonNull ScrollView layoutNoDevices,
      @NonNull RecyclerView list, @NonNull SwipeRefreshLayout swipeToRefresh,
      @NonNull RobotoRegularTextView tvAccountName,
      @NonNull RobotoRegularTextView tvAccountNoActivateGoToProfile,
      @NonNull RobotoRegularTextView tvGoToProfile) {
    this.rootView = rootView;
    this.layoutNoActivated = layoutNoActivated;
    this.layoutNoDevices = layoutNoDevices;
    this.list = list;
    this.swipeToRefresh = swipeToRefresh;
    this.tvAccountName = tvAccountName;
    this.tvAccountNoActivateGoToProfile = tvAccountNoActivateGoToProfile;
    this.tvGoToProfile = tvGoToProfile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VirtualCardPageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so layout_ attributes on the root are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VirtualCardPageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller asks to attach. The parent is still
    // passed so that the root gets layout parameters from it, and attaching is done by hand below.
    // If attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.virtual_card_page_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VirtualCardPageFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its ID in id before searching. When a lookup returns null and breaks out of
    // the block, id therefore still holds the missing ID, and the code after the block reports it.
    missingId: {
      id = R.id.layoutNoActivated;
      LinearLayout layoutNoActivated = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoActivated == null) {
        break missingId;
      }

      id = R.id.layoutNoDevices;
      ScrollView layoutNoDevices = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoDevices == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.swipeToRefresh;
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      id = R.id.tvAccountName;
      RobotoRegularTextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tvAccountNoActivateGoToProfile;
      RobotoRegularTextView tvAccountNoActivateGoToProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNoActivateGoToProfile == null) {
        break missingId;
      }

      id = R.id.tvGoToProfile;
      RobotoRegularTextView tvGoToProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToProfile == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view.
      return new VirtualCardPageFragmentBinding((RelativeLayout) rootView, layoutNoActivated,
          layoutNoDevices, list, swipeToRefresh, tvAccountName, tvAccountNoActivateGoToProfile,
          tvGoToProfile);
    }
    // Converts the numeric ID into its full resource name, for example package:id/list, so the
    // exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
