/*
 * Connects NewLoginFragment to its inflated layout. The constructor finds each required view,
 * checks its type and stores it in the matching fragment field, and wires the Next button to
 * getCodeClick and the license label to licenseClick through debouncing listeners. unbind clears
 * the fields and removes both listeners, and it throws if it is called a second time.
 */
package ru.lanvinia.argus.parent_part.new_auth.view.change_login_and_password;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rengwuxian.materialedittext.MaterialEditText;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

public class NewLoginFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared and stops a second unbind.
   */
  private NewLoginFragment target;

  /**
   * The two clickable views are kept so that unbind can remove their listeners.
   */
  private View nextButtonView;
  private View licenseLabelView;

  @UiThread
  public NewLoginFragment_ViewBinding(final NewLoginFragment target, View source) {
    this.target = target;

    View view;
    // Every lookup is required: a missing id or a wrong view type throws with the quoted field
    // description.
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", RobotoRegularTextView.class);
    target.tfLogin = Utils.findRequiredViewAsType(source, R.id.tfLogin, "field 'tfLogin'", MaterialEditText.class);
    view = Utils.findRequiredView(source, R.id.nextButton, "field 'nextButton' and method 'getCodeClick'");
    target.nextButton = Utils.castView(view, R.id.nextButton, "field 'nextButton'", AppCompatButton.class);
    nextButtonView = view;
    // The debouncing listener turns rapid taps into one getCodeClick call, so one press does not
    // send two code requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getCodeClick();
      }
    });
    // The checkbox gets no listener here; NewLoginFragment attaches its own in the change flow.
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", AppCompatCheckBox.class);
    view = Utils.findRequiredView(source, R.id.licenseLabel, "field 'licenseLabel' and method 'licenseClick'");
    target.licenseLabel = Utils.castView(view, R.id.licenseLabel, "field 'licenseLabel'", RobotoRegularTextView.class);
    licenseLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.licenseClick();
      }
    });
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tvHint, "field 'tvHint'", RobotoRegularTextView.class);
    target.licenseLayout = Utils.findRequiredViewAsType(source, R.id.licenseLayout, "field 'licenseLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewLoginFragment target = this.target;
    // Calling unbind twice throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessage = null;
    target.tfLogin = null;
    target.nextButton = null;
    target.checkbox = null;
    target.licenseLabel = null;
    target.tvHint = null;
    target.licenseLayout = null;

    // The listeners are removed so that the views no longer reach the fragment through the
    // anonymous classes.
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
    licenseLabelView.setOnClickListener(null);
    licenseLabelView = null;
  }
}
