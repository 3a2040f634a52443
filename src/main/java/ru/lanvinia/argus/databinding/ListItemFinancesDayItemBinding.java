/*
 * Binds the list_item_finances_day_item layout: a LinearLayout root with four TextView children
 * for message, name, sum and time. The inflate overloads create the tree and hand it to bind,
 * which looks the children up in a fixed order and only then calls the private constructor; a
 * missing child stops construction with an exception naming it.
 */
package ru.lanvinia.argus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lanvinia.argus.R;

public final class ListItemFinancesDayItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSum;

  @NonNull
  public final TextView tvTime;

  private ListItemFinancesDayItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMessage, @NonNull TextView tvName, @NonNull TextView tvSum,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
    this.tvSum = tvSum;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFinancesDayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFinancesDayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned root is the item itself; the parent
    // argument only shapes its layout parameters.
    View root = inflater.inflate(R.layout.list_item_finances_day_item, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must not be null, otherwise addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFinancesDayItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookup order decides which name is reported: if tvName and tvTime are both absent, id still
    // holds R.id.tvName when the block breaks, so the message names tvName.
    missingId: {
      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSum;
      TextView tvSum = ViewBindings.findChildViewById(rootView, id);
      if (tvSum == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // All four children were found at this point; the root is cast to LinearLayout and a root of
      // another type throws ClassCastException.
      return new ListItemFinancesDayItemBinding((LinearLayout) rootView, tvMessage, tvName, tvSum,
          tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
