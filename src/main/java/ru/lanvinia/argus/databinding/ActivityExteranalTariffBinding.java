/*
 * Binds the activity_exteranal_tariff layout: a LinearLayout root containing a toolbar, a WebView,
 * a platform ProgressBar and a group of layout, icon and title views. Inflation hands the new tree
 * to bind, which resolves the seven children by id in a fixed order. If any child is not found,
 * bind throws and names the first absent one. An instance therefore always holds seven non-null
 * child references plus the root, all final.
 */
package ru.lanvinia.argus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

public final class ActivityExteranalTariffBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * layoutWhatsApp, whatsAppIcon and whatsAppTitle are separate lookups; the icon and title are
   * found directly under the root, not through this field.
   */
  @NonNull
  public final LinearLayout layoutWhatsApp;

  @NonNull
  public final LinearLayout menuIconLayout;

  /**
   * This is a platform ProgressBar, while other bindings here use CircularProgressView under the
   * same progressView id, so the id alone does not fix the type.
   */
  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The reference is kept for the object's lifetime; nothing in this class loads, pauses or
   * destroys the WebView.
   */
  @NonNull
  public final WebView webView;

  @NonNull
  public final ImageView whatsAppIcon;

  @NonNull
  public final RobotoRegularTextView whatsAppTitle;

  private ActivityExteranalTariffBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutWhatsApp, @NonNull LinearLayout menuIconLayout,
      @NonNull ProgressBar progressView, @NonNull Toolbar toolbar, @NonNull WebView webView,
      @NonNull ImageView whatsAppIcon, @NonNull RobotoRegularTextView whatsAppTitle) {
    this.rootView = rootView;
    this.layoutWhatsApp = layoutWhatsApp;
    this.menuIconLayout = menuIconLayout;
    this.progressView = progressView;
    this.toolbar = toolbar;
    this.webView = webView;
    this.whatsAppIcon = whatsAppIcon;
    this.whatsAppTitle = whatsAppTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExteranalTariffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExteranalTariffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout's root, not the parent.
    // attachToParent true requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.activity_exteranal_tariff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExteranalTariffBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // Checked first, so its name is the one reported when several ids are absent.
      id = R.id.layoutWhatsApp;
      LinearLayout layoutWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (layoutWhatsApp == null) {
        break missingId;
      }

      id = R.id.menuIconLayout;
      LinearLayout menuIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuIconLayout == null) {
        break missingId;
      }

      id = R.id.progressView;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.whatsAppIcon;
      ImageView whatsAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (whatsAppIcon == null) {
        break missingId;
      }

      id = R.id.whatsAppTitle;
      RobotoRegularTextView whatsAppTitle = ViewBindings.findChildViewById(rootView, id);
      if (whatsAppTitle == null) {
        break missingId;
      }

      // The first constructor argument is the root cast to LinearLayout; a different root type
      // throws ClassCastException here.
      return new ActivityExteranalTariffBinding((LinearLayout) rootView, layoutWhatsApp,
          menuIconLayout, progressView, toolbar, webView, whatsAppIcon, whatsAppTitle);
    }
    // getResourceName returns the full package:type/entry name for the id left by the failed
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
