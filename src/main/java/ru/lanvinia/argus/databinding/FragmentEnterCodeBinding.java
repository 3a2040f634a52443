/*
 * Wraps the enter-code screen's root ScrollView together with its two buttons, the code entry
 * field and two text views, each exposed as a final public field. The inflate overloads inflate
 * R.layout.fragment_enter_code and delegate to bind. bind resolves the five children by id, stops
 * at the first one that is absent and throws a NullPointerException with its resource name. A
 * binding is returned only when every reference is non-null.
 */
package ru.lanvinia.argus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rengwuxian.materialedittext.MaterialEditText;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

public final class FragmentEnterCodeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton codeActivate;

  @NonNull
  public final AppCompatButton codeSent;

  @NonNull
  public final MaterialEditText editTextCode;

  @NonNull
  public final RobotoRegularTextView tvMessage;

  @NonNull
  public final RobotoRegularTextView tvPhone;

  private FragmentEnterCodeBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton codeActivate, @NonNull AppCompatButton codeSent,
      @NonNull MaterialEditText editTextCode, @NonNull RobotoRegularTextView tvMessage,
      @NonNull RobotoRegularTextView tvPhone) {
    this.rootView = rootView;
    this.codeActivate = codeActivate;
    this.codeSent = codeSent;
    this.editTextCode = editTextCode;
    this.tvMessage = tvMessage;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params. False keeps the returned view the
    // inflated ScrollView, and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.fragment_enter_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterCodeBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view; id then names that view.
    int id;
    // The checks run in the order codeActivate, codeSent, editTextCode, tvMessage, tvPhone. If
    // codeSent and tvPhone are both absent, the error names codeSent, because it is reached first.
    missingId: {
      id = R.id.codeActivate;
      AppCompatButton codeActivate = ViewBindings.findChildViewById(rootView, id);
      if (codeActivate == null) {
        break missingId;
      }

      id = R.id.codeSent;
      AppCompatButton codeSent = ViewBindings.findChildViewById(rootView, id);
      if (codeSent == null) {
        break missingId;
      }

      id = R.id.editTextCode;
      MaterialEditText editTextCode = ViewBindings.findChildViewById(rootView, id);
      if (editTextCode == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      RobotoRegularTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      RobotoRegularTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView; any other root fails here with
      // ClassCastException.
      return new FragmentEnterCodeBinding((ScrollView) rootView, codeActivate, codeSent, editTextCode,
          tvMessage, tvPhone);
    }
    // Reached only by a break, so id holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
