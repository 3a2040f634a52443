/*
 * Binds the enable_informing_mode_item_layout layout, whose LinearLayout root holds a SwitchCompat
 * and two text views. Callers either inflate the layout, which always finishes in bind, or pass a
 * view that is already inflated to bind directly. bind checks switcher, tvCost and tvName in that
 * order and throws on the first that is missing, so a returned binding has all three fields set.
 */
package ru.lanvinia.argus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

public final class EnableInformingModeItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat switcher;

  @NonNull
  public final RobotoRegularTextView tvCost;

  @NonNull
  public final RobotoRegularTextView tvName;

  private EnableInformingModeItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat switcher, @NonNull RobotoRegularTextView tvCost,
      @NonNull RobotoRegularTextView tvName) {
    this.rootView = rootView;
    this.switcher = switcher;
    this.tvCost = tvCost;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnableInformingModeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnableInformingModeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only. Attaching is done below so that bind gets the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.enable_informing_mode_item_layout, parent, false);
    // Precondition: attachToParent set to true needs a non-null parent, because addView is called
    // on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnableInformingModeItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.switcher;
      SwitchCompat switcher = ViewBindings.findChildViewById(rootView, id);
      if (switcher == null) {
        break missingId;
      }

      id = R.id.tvCost;
      RobotoRegularTextView tvCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tvName;
      RobotoRegularTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails with
      // ClassCastException.
      return new EnableInformingModeItemLayoutBinding((LinearLayout) rootView, switcher, tvCost,
          tvName);
    }
    // For example, if only tvCost is missing, the block breaks with id = R.id.tvCost and the
    // message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
