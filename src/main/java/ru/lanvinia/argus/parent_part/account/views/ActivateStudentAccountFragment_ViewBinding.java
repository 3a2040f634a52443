/*
 * Connects ActivateStudentAccountFragment to its layout. The constructor looks up each annotated
 * view in the inflated layout, assigns it to the fragment field and wires nextButton to
 * nextButtonClick. unbind reverses all of this.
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

public class ActivateStudentAccountFragment_ViewBinding implements Unbinder {
  private ActivateStudentAccountFragment target;

  /**
   * Holds the next button so that unbind can still remove its click listener after the fragment
   * field is cleared.
   */
  private View view7f0901d6;

  public ActivateStudentAccountFragment_ViewBinding(final ActivateStudentAccountFragment target,
      View source) {
    this.target = target;

    View view;
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", RobotoRegularTextView.class);
    target.tfLogin = Utils.findRequiredViewAsType(source, R.id.tfLogin, "field 'tfLogin'", MaterialEditText.class);
    view = Utils.findRequiredView(source, R.id.nextButton, "field 'nextButton' and method 'nextButtonClick'");
    target.nextButton = Utils.castView(view, R.id.nextButton, "field 'nextButton'", AppCompatButton.class);
    view7f0901d6 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // sends only one code request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextButtonClick();
      }
    });
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tvHint, "field 'tvHint'", RobotoRegularTextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    ActivateStudentAccountFragment target = this.target;
    // A second unbind fails here, so onDestroyView must call it only once per bind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the fragment stops referencing views that are being destroyed.
    target.tvMessage = null;
    target.tfLogin = null;
    target.nextButton = null;
    target.tvHint = null;
    target.toolbar = null;

    view7f0901d6.setOnClickListener(null);
    view7f0901d6 = null;
  }
}
