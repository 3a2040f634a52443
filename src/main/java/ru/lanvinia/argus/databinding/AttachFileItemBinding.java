/*
 * Binds the attach_file_item layout, a LinearLayout root with one RobotoRegularTextView. inflate
 * builds the tree, and bind looks up that single view, wrapping it with the root or throwing if it
 * is absent.
 */
package ru.lanvinia.argus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

public final class AttachFileItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RobotoRegularTextView tvFile;

  private AttachFileItemBinding(@NonNull LinearLayout rootView,
      @NonNull RobotoRegularTextView tvFile) {
    this.rootView = rootView;
    this.tvFile = tvFile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttachFileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttachFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the item's own root is returned; with attachToParent true the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.attach_file_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttachFileItemBinding bind(@NonNull View rootView) {
    // Assigned before the lookup so that the throw below can name the id.
    int id;
    // The labeled block lets a failed lookup skip the return and fall through to the throw.
    missingId: {
      id = R.id.tvFile;
      RobotoRegularTextView tvFile = ViewBindings.findChildViewById(rootView, id);
      if (tvFile == null) {
        break missingId;
      }

      // Reached only when tvFile was found; the cast requires the item's root to be a
      // LinearLayout.
      return new AttachFileItemBinding((LinearLayout) rootView, tvFile);
    }
    // With a single lookup, the name reported here is always tvFile's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning a binding whose tvFile is null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
