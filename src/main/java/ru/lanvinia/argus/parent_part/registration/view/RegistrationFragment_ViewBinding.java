/*
 * Connects RegistrationFragment's fields to the views of its inflated layout and routes clicks on
 * the licence text and the next button to their handler methods. The constructor looks up each id
 * with the required-view helpers, whose description strings name the field and method for the
 * error raised when a view is missing or has the wrong type. The two clickable views are also kept
 * in this object, so that unbind can detach their listeners after the fragment's fields are
 * nulled. unbind works only once: it clears the target first, and a second call throws
 * IllegalStateException.
 */
package ru.lanvinia.argus.parent_part.registration.view;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rengwuxian.materialedittext.MaterialEditText;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

public class RegistrationFragment_ViewBinding implements Unbinder {
  private RegistrationFragment target;

  private View tvDataLicenseView;

  private View nextButtonView;

  public RegistrationFragment_ViewBinding(final RegistrationFragment target, View source) {
    this.target = target;

    View view;
    target.editTextLogin = Utils.findRequiredViewAsType(source, R.id.editTextLogin, "field 'editTextLogin'", MaterialEditText.class);
    target.editTextSecondName = Utils.findRequiredViewAsType(source, R.id.editTextSecondName, "field 'editTextSecondName'", MaterialEditText.class);
    target.editTextFirstName = Utils.findRequiredViewAsType(source, R.id.editTextFirstName, "field 'editTextFirstName'", MaterialEditText.class);
    target.editTextThirdName = Utils.findRequiredViewAsType(source, R.id.editTextThirdName, "field 'editTextThirdName'", MaterialEditText.class);
    target.checkboxDataLicense = Utils.findRequiredViewAsType(source, R.id.checkboxDataLicense, "field 'checkboxDataLicense'", AppCompatCheckBox.class);
    // One lookup serves both the field cast and the click listener.
    view = Utils.findRequiredView(source, R.id.tvDataLicense, "field 'tvDataLicense' and method 'personalDataClick'");
    target.tvDataLicense = Utils.castView(view, R.id.tvDataLicense, "field 'tvDataLicense'", RobotoRegularTextView.class);
    tvDataLicenseView = view;
    // The debouncing listener filters rapid repeated clicks before they reach personalDataClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.personalDataClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.nextButton, "field 'nextButton' and method 'nextButtonClick'");
    target.nextButton = Utils.castView(view, R.id.nextButton, "field 'nextButton'", AppCompatButton.class);
    nextButtonView = view;
    // The same debouncing applies to nextButtonClick, so quick double taps do not submit the
    // registration twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextButtonClick();
      }
    });
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", RobotoRegularTextView.class);
  }

  @Override
  public void unbind() {
    RegistrationFragment target = this.target;
    // Guards against a second unbind, which would otherwise dereference the already-nulled view
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editTextLogin = null;
    target.editTextSecondName = null;
    target.editTextFirstName = null;
    target.editTextThirdName = null;
    target.checkboxDataLicense = null;
    target.tvDataLicense = null;
    target.nextButton = null;
    target.tvMessage = null;

    // Removing the listeners drops their references to the fragment held through target.
    tvDataLicenseView.setOnClickListener(null);
    tvDataLicenseView = null;
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
  }
}
