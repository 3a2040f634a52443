/*
 * Binds MainSettingsFragment's annotated fields to views found in the inflated layout and wires
 * both language labels to languageClick through debouncing click listeners. The two views that get
 * listeners are kept in fields so unbind can detach them later. unbind also nulls the fragment's
 * fields and may run only once.
 */
package ru.lanvinia.argus.parent_part.main_settings;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

public class MainSettingsFragment_ViewBinding implements Unbinder {
  private MainSettingsFragment target;

  private View view2131297019;

  private View view2131297020;

  public MainSettingsFragment_ViewBinding(final MainSettingsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id; the message text names the field and
    // method that need it.
    view = Utils.findRequiredView(source, R.id.tvLanguage, "field 'tvLanguage' and method 'languageClick'");
    target.tvLanguage = Utils.castView(view, R.id.tvLanguage, "field 'tvLanguage'", RobotoRegularTextView.class);
    view2131297019 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.languageClick();
      }
    });
    target.menuIconLayout = Utils.findRequiredViewAsType(source, R.id.menuIconLayout, "field 'menuIconLayout'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.tvLanguageTitle, "method 'languageClick'");
    view2131297020 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.languageClick();
      }
    });
  }

  @Override
  public void unbind() {
    MainSettingsFragment target = this.target;
    // A null target marks a binding that was already released, so a second unbind fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLanguage = null;
    target.menuIconLayout = null;
    target.toolbar = null;

    // Removing the listeners stops later clicks from calling into the fragment once its view is
    // gone.
    view2131297019.setOnClickListener(null);
    view2131297019 = null;
    view2131297020.setOnClickListener(null);
    view2131297020 = null;
  }
}
