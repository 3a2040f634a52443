/*
 * Connects EnterCodeStudentAccountFragment to its layout. The constructor finds each required
 * view, assigns it to the fragment field, and wires codeSent to codeSendClick and codeActivate to
 * activateCodeClick. unbind clears the fields and both listeners.
 */
package ru.lanvinia.argus.parent_part.account.views;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rengwuxian.materialedittext.MaterialEditText;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

public class EnterCodeStudentAccountFragment_ViewBinding implements Unbinder {
  private EnterCodeStudentAccountFragment target;

  /**
   * view7f09009f holds codeSent and view7f09009e holds codeActivate; both are kept only so that
   * unbind can detach their listeners.
   */
  private View view7f09009f;

  private View view7f09009e;

  public EnterCodeStudentAccountFragment_ViewBinding(
      final EnterCodeStudentAccountFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error naming the field if the view is absent from the layout or
    // has another type.
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", RobotoRegularTextView.class);
    view = Utils.findRequiredView(source, R.id.codeSent, "field 'codeSent' and method 'codeSendClick'");
    target.codeSent = Utils.castView(view, R.id.codeSent, "field 'codeSent'", AppCompatButton.class);
    view7f09009f = view;
    // Because clicks are debounced, a quick double tap on resend sends only one request.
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
    view7f09009e = view;
    // The same debounce applies to submitting the code, so a double tap does not check it twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.activateCodeClick();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    EnterCodeStudentAccountFragment target = this.target;
    // A second call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessage = null;
    target.codeSent = null;
    target.tvPhone = null;
    target.editTextCode = null;
    target.codeActivate = null;
    target.toolbar = null;

    view7f09009f.setOnClickListener(null);
    view7f09009f = null;
    view7f09009e.setOnClickListener(null);
    view7f09009e = null;
  }
}
