/*
 * Connects EnterCodeFragment to its inflated layout. The constructor looks up each required view
 * id, checks its type, stores it in the matching fragment field, and attaches debouncing click
 * listeners that call codeSendClick and activateCodeClick. unbind reverses all of this, clearing
 * the fragment fields and removing the listeners, and may run only once per binding.
 */
package ru.lanvinia.argus.parent_part.new_auth.view.change_login_and_password;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rengwuxian.materialedittext.MaterialEditText;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

public class EnterCodeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks this binding as cleared.
   */
  private EnterCodeFragment target;

  /**
   * The button views are kept here so that unbind can remove their click listeners.
   */
  private View codeSentView;
  private View codeActivateView;

  @UiThread
  public EnterCodeFragment_ViewBinding(final EnterCodeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the given description if the id is missing or the view
    // has another type.
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", RobotoRegularTextView.class);
    view = Utils.findRequiredView(source, R.id.codeSent, "field 'codeSent' and method 'codeSendClick'");
    target.codeSent = Utils.castView(view, R.id.codeSent, "field 'codeSent'", AppCompatButton.class);
    codeSentView = view;
    // DebouncingOnClickListener turns a burst of rapid taps into one call, so a double tap does
    // not request two codes.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.codeSendClick();
      }
    });
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", RobotoRegularTextView.class);
    target.editTextCode = Utils.findRequiredViewAsType(source, R.id.editTextCode, "field 'editTextCode'", MaterialEditText.class);
    view = Utils.findRequiredView(source, R.id.codeActivate, "field 'codeActivate' and method 'activateCodeClick'");
    target.codeActivate = Utils.castView(view, R.id.codeActivate, "field 'codeActivate'", AppCompatButton.class);
    codeActivateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.activateCodeClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EnterCodeFragment target = this.target;
    // A second call to unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessage = null;
    target.codeSent = null;
    target.tvPhone = null;
    target.editTextCode = null;
    target.codeActivate = null;

    // Removing the listeners stops the views from holding the fragment through the anonymous
    // classes.
    codeSentView.setOnClickListener(null);
    codeSentView = null;
    codeActivateView.setOnClickListener(null);
    codeActivateView = null;
  }
}
