/*
 * Binds the create_parent_request_fragment layout, whose root is a LinearLayout, to typed
 * references for its sixteen required child views. A caller gets an instance from either inflate
 * method, or from bind on a view that is already inflated. Both inflate methods end in bind, and
 * only bind calls the private constructor. bind looks up every child id beneath the root and
 * either returns a fully populated binding or throws, so a caller never receives a partly filled
 * instance.
 */
package ru.lanvinia.argus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

/**
 * Every field is final and set once in the constructor, so the references stay fixed to the views
 * found when the binding was created.
 */
public final class CreateParentRequestFragmentBinding implements ViewBinding {
  /**
   * This is the top view of the layout, which getRoot returns. bind casts the view it receives to
   * LinearLayout to fill this field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText editTextMessage;

  @NonNull
  public final AppCompatEditText etTheme;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final LinearLayout layoutReceiver;

  @NonNull
  public final RecyclerView listFiles;

  @NonNull
  public final RecyclerView listReceivers;

  @NonNull
  public final RelativeLayout messageLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RobotoRegularTextView tvChangeReceiver;

  @NonNull
  public final RobotoRegularTextView tvChangeSchool;

  @NonNull
  public final RobotoRegularTextView tvFilesTitle;

  @NonNull
  public final RobotoRegularTextView tvPickReceivers;

  @NonNull
  public final RobotoRegularTextView tvSchool;

  @NonNull
  public final RobotoRegularTextView tvSymbolCount;

  @NonNull
  public final RobotoRegularTextView tvThemeSymbolCount;

  @NonNull
  public final RobotoRegularTextView tvUploadFile;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is a view
   * found beneath rootView.
   */
  private CreateParentRequestFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText editTextMessage, @NonNull AppCompatEditText etTheme,
      @NonNull ImageView ivSend, @NonNull LinearLayout layoutReceiver,
      @NonNull RecyclerView listFiles, @NonNull RecyclerView listReceivers,
      @NonNull RelativeLayout messageLayout, @NonNull Toolbar toolbar,
      @NonNull RobotoRegularTextView tvChangeReceiver,
      @NonNull RobotoRegularTextView tvChangeSchool,
      @NonNull RobotoRegularTextView tvFilesTitle,
      @NonNull RobotoRegularTextView tvPickReceivers, @NonNull RobotoRegularTextView tvSchool,
      @NonNull RobotoRegularTextView tvSymbolCount,
      @NonNull RobotoRegularTextView tvThemeSymbolCount,
      @NonNull RobotoRegularTextView tvUploadFile) {
    this.rootView = rootView;
    this.editTextMessage = editTextMessage;
    this.etTheme = etTheme;
    this.ivSend = ivSend;
    this.layoutReceiver = layoutReceiver;
    this.listFiles = listFiles;
    this.listReceivers = listReceivers;
    this.messageLayout = messageLayout;
    this.toolbar = toolbar;
    this.tvChangeReceiver = tvChangeReceiver;
    this.tvChangeSchool = tvChangeSchool;
    this.tvFilesTitle = tvFilesTitle;
    this.tvPickReceivers = tvPickReceivers;
    this.tvSchool = tvSchool;
    this.tvSymbolCount = tvSymbolCount;
    this.tvThemeSymbolCount = tvThemeSymbolCount;
    this.tvUploadFile = tvUploadFile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateParentRequestFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no LayoutParams from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateParentRequestFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build LayoutParams that match the parent's
    // type. Attaching is held back (false) because inflating with attach set to true returns the
    // parent rather than the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.create_parent_request_fragment, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, because addView is
    // called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view has been attached, so if a view is missing the exception is thrown
    // with root already added to parent.
    return bind(root);
  }

  @NonNull
  public static CreateParentRequestFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one breaks out with its id.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after any break it holds the id that was not
      // found. When several views are absent, this order decides which one is reported.
      id = R.id.editTextMessage;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when nothing matches.
      AppCompatEditText editTextMessage = ViewBindings.findChildViewById(rootView, id);
      if (editTextMessage == null) {
        break missingId;
      }

      id = R.id.etTheme;
      AppCompatEditText etTheme = ViewBindings.findChildViewById(rootView, id);
      if (etTheme == null) {
        break missingId;
      }

      id = R.id.ivSend;
      ImageView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.layoutReceiver;
      LinearLayout layoutReceiver = ViewBindings.findChildViewById(rootView, id);
      if (layoutReceiver == null) {
        break missingId;
      }

      id = R.id.listFiles;
      RecyclerView listFiles = ViewBindings.findChildViewById(rootView, id);
      if (listFiles == null) {
        break missingId;
      }

      id = R.id.listReceivers;
      RecyclerView listReceivers = ViewBindings.findChildViewById(rootView, id);
      if (listReceivers == null) {
        break missingId;
      }

      id = R.id.messageLayout;
      RelativeLayout messageLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvChangeReceiver;
      RobotoRegularTextView tvChangeReceiver = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeReceiver == null) {
        break missingId;
      }

      id = R.id.tvChangeSchool;
      RobotoRegularTextView tvChangeSchool = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeSchool == null) {
        break missingId;
      }

      id = R.id.tvFilesTitle;
      RobotoRegularTextView tvFilesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFilesTitle == null) {
        break missingId;
      }

      id = R.id.tvPickReceivers;
      RobotoRegularTextView tvPickReceivers = ViewBindings.findChildViewById(rootView, id);
      if (tvPickReceivers == null) {
        break missingId;
      }

      id = R.id.tvSchool;
      RobotoRegularTextView tvSchool = ViewBindings.findChildViewById(rootView, id);
      if (tvSchool == null) {
        break missingId;
      }

      id = R.id.tvSymbolCount;
      RobotoRegularTextView tvSymbolCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbolCount == null) {
        break missingId;
      }

      id = R.id.tvThemeSymbolCount;
      RobotoRegularTextView tvThemeSymbolCount = ViewBindings.findChildViewById(rootView, id);
      if (tvThemeSymbolCount == null) {
        break missingId;
      }

      id = R.id.tvUploadFile;
      RobotoRegularTextView tvUploadFile = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadFile == null) {
        break missingId;
      }

      // This line is reached only when all sixteen lookups succeeded. The cast requires the layout
      // root to be a LinearLayout; any other root type fails here with ClassCastException.
      return new CreateParentRequestFragmentBinding((LinearLayout) rootView, editTextMessage,
          etTheme, ivSend, layoutReceiver, listFiles, listReceivers, messageLayout, toolbar,
          tvChangeReceiver, tvChangeSchool, tvFilesTitle, tvPickReceivers, tvSchool, tvSymbolCount,
          tvThemeSymbolCount, tvUploadFile);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its full
    // resource name in package:id/entry form, so a missing etTheme is reported by name rather than
    // by number.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned. A caller that catches this exception must treat the layout as
    // unusable.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
