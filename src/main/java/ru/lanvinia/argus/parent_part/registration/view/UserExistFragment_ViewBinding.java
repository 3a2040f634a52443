/*
 * Binds UserExistFragment's message text and next button and sends debounced clicks on the button
 * to restoreClick. unbind nulls those fields, detaches the listener and may run only once; a
 * second call throws IllegalStateException.
 */
package ru.lanvinia.argus.parent_part.registration.view;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

public class UserExistFragment_ViewBinding implements Unbinder {
  private UserExistFragment target;

  private View nextButtonView;

  public UserExistFragment_ViewBinding(final UserExistFragment target, View source) {
    this.target = target;

    View view;
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", RobotoRegularTextView.class);
    view = Utils.findRequiredView(source, R.id.nextButton, "field 'nextButton' and method 'restoreClick'");
    target.nextButton = Utils.castView(view, R.id.nextButton, "field 'nextButton'", AppCompatButton.class);
    // Kept here so unbind can still reach the view after target.nextButton is nulled.
    nextButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.restoreClick();
      }
    });
  }

  @Override
  public void unbind() {
    UserExistFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so any later unbind call hits the guard above.
    this.target = null;

    target.tvMessage = null;
    target.nextButton = null;

    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
  }
}
