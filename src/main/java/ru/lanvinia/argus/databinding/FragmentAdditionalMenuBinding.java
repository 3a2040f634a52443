/*
 * Binds the additional menu layout, a LinearLayout root holding an avatar and add-balance image, a
 * payments row, a RecyclerView list, and text views for balance, profile and name. Instances come
 * either from inflate, which builds R.layout.fragment_additional_menu and can attach it to a
 * parent, or from bind on a view that already exists. bind checks seven children in a set order
 * and returns a fully populated binding or nothing. The first child it cannot find ends the search
 * and raises a NullPointerException carrying that child's resource name. All view fields are final
 * and set once in the private constructor.
 */
package ru.lanvinia.argus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

public final class FragmentAdditionalMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewAddBalance;

  @NonNull
  public final ImageView imageViewAvatar;

  @NonNull
  public final LinearLayout layoutPayments;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final RobotoRegularTextView tvBalance;

  @NonNull
  public final RobotoRegularTextView tvMyProfile;

  @NonNull
  public final RobotoRegularTextView tvName;

  private FragmentAdditionalMenuBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewAddBalance, @NonNull ImageView imageViewAvatar,
      @NonNull LinearLayout layoutPayments, @NonNull RecyclerView list,
      @NonNull RobotoRegularTextView tvBalance, @NonNull RobotoRegularTextView tvMyProfile,
      @NonNull RobotoRegularTextView tvName) {
    this.rootView = rootView;
    this.imageViewAddBalance = imageViewAddBalance;
    this.imageViewAvatar = imageViewAvatar;
    this.layoutPayments = layoutPayments;
    this.list = list;
    this.tvBalance = tvBalance;
    this.tvMyProfile = tvMyProfile;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdditionalMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the result is a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdditionalMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the inflated LinearLayout itself rather than the parent. A
    // non-null parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_additional_menu, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdditionalMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is reassigned before each lookup, so after a break it names the child that was not found.
    // For example, if imageViewAddBalance and imageViewAvatar exist but layoutPayments does not,
    // the break leaves id equal to R.id.layoutPayments.
    missingId: {
      id = R.id.imageViewAddBalance;
      ImageView imageViewAddBalance = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAddBalance == null) {
        break missingId;
      }

      id = R.id.imageViewAvatar;
      ImageView imageViewAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAvatar == null) {
        break missingId;
      }

      id = R.id.layoutPayments;
      LinearLayout layoutPayments = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayments == null) {
        break missingId;
      }

      id = R.id.list;
      // The list is fetched as a RecyclerView. If the view with this id is some other type, the
      // assignment fails with a ClassCastException rather than a missing-view error.
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      RobotoRegularTextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvMyProfile;
      RobotoRegularTextView tvMyProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvMyProfile == null) {
        break missingId;
      }

      id = R.id.tvName;
      RobotoRegularTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The root must be a LinearLayout for this
      // cast.
      return new FragmentAdditionalMenuBinding((LinearLayout) rootView, imageViewAddBalance,
          imageViewAvatar, layoutPayments, list, tvBalance, tvMyProfile, tvName);
    }
    // Resolves the failing id to its resource name, so the message identifies the missing view by
    // name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
