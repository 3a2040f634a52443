/*
 * Gives typed access to the views of the student device list row. Both inflate methods build the
 * row from its layout and hand the new root to bind. bind looks up each required child by id and
 * builds the holder from the views it finds. The lookup stops at the first absent child and throws
 * a NullPointerException naming that id, so a layout change that drops or renames a view fails at
 * bind time rather than on first use. The root must be a LinearLayout, since bind casts it twice.
 */
package ru.lanvinia.argus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

public final class ListItemStudentDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivExpend;

  /**
   * Same object as the root view: bind takes it from the cast root, not from a child lookup.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final RobotoRegularTextView tvCardNumber;

  @NonNull
  public final RobotoRegularTextView tvCardStatus;

  @NonNull
  public final RobotoRegularTextView tvDeviceName;

  @NonNull
  public final RobotoRegularTextView tvDeviceProtocols;

  @NonNull
  public final RobotoRegularTextView tvExpiredDate;

  private ListItemStudentDeviceBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivExpend,
      @NonNull LinearLayout mainLayout, @NonNull RobotoRegularTextView tvCardNumber,
      @NonNull RobotoRegularTextView tvCardStatus, @NonNull RobotoRegularTextView tvDeviceName,
      @NonNull RobotoRegularTextView tvDeviceProtocols,
      @NonNull RobotoRegularTextView tvExpiredDate) {
    this.rootView = rootView;
    this.ivExpend = ivExpend;
    this.mainLayout = mainLayout;
    this.tvCardNumber = tvCardNumber;
    this.tvCardStatus = tvCardStatus;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceProtocols = tvDeviceProtocols;
    this.tvExpiredDate = tvExpiredDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemStudentDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemStudentDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here, and the row is attached by hand just below
    // when asked. If attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.list_item_student_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemStudentDeviceBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching. Breaking out of this block therefore
    // leaves id holding the first id not found, which the message after the block reports.
    missingId: {
      id = R.id.ivExpend;
      ImageView ivExpend = ViewBindings.findChildViewById(rootView, id);
      if (ivExpend == null) {
        break missingId;
      }

      // No lookup for this one: mainLayout is the root itself, so a root of any other type fails
      // here with a ClassCastException.
      LinearLayout mainLayout = (LinearLayout) rootView;

      id = R.id.tvCardNumber;
      RobotoRegularTextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      id = R.id.tvCardStatus;
      RobotoRegularTextView tvCardStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCardStatus == null) {
        break missingId;
      }

      id = R.id.tvDeviceName;
      RobotoRegularTextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tvDeviceProtocols;
      RobotoRegularTextView tvDeviceProtocols = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceProtocols == null) {
        break missingId;
      }

      id = R.id.tvExpiredDate;
      RobotoRegularTextView tvExpiredDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiredDate == null) {
        break missingId;
      }

      return new ListItemStudentDeviceBinding((LinearLayout) rootView, ivExpend, mainLayout,
          tvCardNumber, tvCardStatus, tvDeviceName, tvDeviceProtocols, tvExpiredDate);
    }
    // Turns the stored numeric id into its resource name for the message. For example, a missing
    // tvCardStatus is reported by its full resource name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
