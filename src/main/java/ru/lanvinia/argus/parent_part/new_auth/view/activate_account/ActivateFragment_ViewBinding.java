/*
 * Binds ActivateFragment's four view fields to views found by id in the given source and installs
 * click listeners that call getCodeClick and setLicenseUrl. The button and license views are kept
 * in fields so unbind can remove their listeners after clearing the fragment's fields. unbind may
 * run only once and throws on a second call.
 */
package ru.lanvinia.argus.parent_part.new_auth.view.activate_account;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

public class ActivateFragment_ViewBinding implements Unbinder {
  private ActivateFragment target;

  /**
   * Held only so unbind can detach its click listener.
   */
  private View buttonGetCodeView;

  private View tvLicenseView;

  public ActivateFragment_ViewBinding(final ActivateFragment target, View source) {
    this.target = target;

    View view;
    target.labelText = Utils.findRequiredViewAsType(source, R.id.labelText, "field 'labelText'", RobotoRegularTextView.class);
    // findRequiredView fails on a missing id; its description names both the field and the click
    // method, so either use appears in the error.
    view = Utils.findRequiredView(source, R.id.buttonGetCode, "field 'buttonGetCode' and method 'getCodeClick'");
    target.buttonGetCode = Utils.castView(view, R.id.buttonGetCode, "field 'buttonGetCode'", AppCompatButton.class);
    buttonGetCodeView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap
    // calls getCodeClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.getCodeClick();
      }
    });
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", AppCompatCheckBox.class);
    view = Utils.findRequiredView(source, R.id.tvLicense, "field 'tvLicense' and method 'setLicenseUrl'");
    target.tvLicense = Utils.castView(view, R.id.tvLicense, "field 'tvLicense'", RobotoRegularTextView.class);
    tvLicenseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setLicenseUrl();
      }
    });
  }

  @Override
  public void unbind() {
    ActivateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.labelText = null;
    target.buttonGetCode = null;
    target.checkbox = null;
    target.tvLicense = null;

    // Listeners are removed so the views no longer call back into the fragment after unbinding.
    buttonGetCodeView.setOnClickListener(null);
    buttonGetCodeView = null;
    tvLicenseView.setOnClickListener(null);
    tvLicenseView = null;
  }
}
