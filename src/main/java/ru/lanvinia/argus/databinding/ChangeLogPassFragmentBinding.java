/*
 * Binds R.layout.change_log_pass_fragment to twelve typed child-view fields plus its LinearLayout
 * root. inflate builds the tree detached, adds it to the given parent only when attachToParent is
 * true, and hands the root to bind. bind resolves the buttons, text fields, progress view,
 * layouts, toolbar and text views one id at a time in a fixed order. It returns an object holding
 * all twelve references or throws a NullPointerException naming the first id it could not find.
 * Callers read the public final fields directly, and nothing is rechecked after construction.
 */
package ru.lanvinia.argus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.rengwuxian.materialedittext.MaterialEditText;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

public final class ChangeLogPassFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton bDone;

  @NonNull
  public final AppCompatButton bSend;

  @NonNull
  public final AppCompatEditText etCode;

  @NonNull
  public final MaterialEditText etLogin;

  @NonNull
  public final LinearLayout layoutCode;

  @NonNull
  public final CircularProgressView mainProgressView;

  @NonNull
  public final LinearLayout menuIconLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RobotoRegularTextView tvCodeInfo;

  @NonNull
  public final RobotoRegularTextView tvInfo;

  @NonNull
  public final RobotoRegularTextView tvInfoForKirgiz;

  @NonNull
  public final RobotoRegularTextView tvWaitSMS;

  /**
   * Private, so the only way to get an instance is through bind, which checks every argument
   * first; the constructor itself stores the references without checks.
   */
  private ChangeLogPassFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton bDone, @NonNull AppCompatButton bSend,
      @NonNull AppCompatEditText etCode, @NonNull MaterialEditText etLogin,
      @NonNull LinearLayout layoutCode, @NonNull CircularProgressView mainProgressView,
      @NonNull LinearLayout menuIconLayout, @NonNull Toolbar toolbar,
      @NonNull RobotoRegularTextView tvCodeInfo, @NonNull RobotoRegularTextView tvInfo,
      @NonNull RobotoRegularTextView tvInfoForKirgiz, @NonNull RobotoRegularTextView tvWaitSMS) {
    this.rootView = rootView;
    this.bDone = bDone;
    this.bSend = bSend;
    this.etCode = etCode;
    this.etLogin = etLogin;
    this.layoutCode = layoutCode;
    this.mainProgressView = mainProgressView;
    this.menuIconLayout = menuIconLayout;
    this.toolbar = toolbar;
    this.tvCodeInfo = tvCodeInfo;
    this.tvInfo = tvInfo;
    this.tvInfoForKirgiz = tvInfoForKirgiz;
    this.tvWaitSMS = tvWaitSMS;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeLogPassFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so adding getRoot() to a container is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeLogPassFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed regardless of attachToParent so that inflate returns the layout's own root,
    // which bind needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.change_log_pass_fragment, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since this call dereferences it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeLogPassFragmentBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the view that was not found.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first absent view: if both bDone and
      // tvWaitSMS are missing, id still holds R.id.bDone when the block is left, so only bDone is
      // reported.
      id = R.id.bDone;
      AppCompatButton bDone = ViewBindings.findChildViewById(rootView, id);
      if (bDone == null) {
        break missingId;
      }

      id = R.id.bSend;
      AppCompatButton bSend = ViewBindings.findChildViewById(rootView, id);
      if (bSend == null) {
        break missingId;
      }

      id = R.id.etCode;
      AppCompatEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etLogin;
      // findChildViewById is generic, so the expected type comes from this declaration: if a view
      // with id etLogin exists but is not a MaterialEditText, the assignment throws
      // ClassCastException instead of reaching the missing-view exception.
      MaterialEditText etLogin = ViewBindings.findChildViewById(rootView, id);
      if (etLogin == null) {
        break missingId;
      }

      id = R.id.layoutCode;
      LinearLayout layoutCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutCode == null) {
        break missingId;
      }

      id = R.id.mainProgressView;
      CircularProgressView mainProgressView = ViewBindings.findChildViewById(rootView, id);
      if (mainProgressView == null) {
        break missingId;
      }

      id = R.id.menuIconLayout;
      LinearLayout menuIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuIconLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCodeInfo;
      RobotoRegularTextView tvCodeInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeInfo == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      RobotoRegularTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvInfoForKirgiz;
      RobotoRegularTextView tvInfoForKirgiz = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoForKirgiz == null) {
        break missingId;
      }

      id = R.id.tvWaitSMS;
      RobotoRegularTextView tvWaitSMS = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitSMS == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated layout's top element is not a
      // LinearLayout.
      return new ChangeLogPassFragmentBinding((LinearLayout) rootView, bDone, bSend, etCode, etLogin,
          layoutCode, mainProgressView, menuIconLayout, toolbar, tvCodeInfo, tvInfo, tvInfoForKirgiz,
          tvWaitSMS);
    }
    // getResourceName turns the numeric id into its package:type/name text so the message names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
