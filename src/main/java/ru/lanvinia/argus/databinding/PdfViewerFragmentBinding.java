/*
 * Declares an abstract data-binding holder for a layout with a LinearLayout, a Toolbar and a
 * WebView. Instances come from ViewDataBinding's inflate and bind helpers, which pick the concrete
 * implementation for the layout id. The overloads without a component supply DataBindingUtil's
 * default component and delegate to the deprecated overloads that accept one.
 */
package ru.lanvinia.argus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.lanvinia.argus.R;

public abstract class PdfViewerFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout menuIconLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webView;

  protected PdfViewerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout menuIconLayout, Toolbar toolbar, WebView webView) {
    // The superclass keeps the root, the binding component and the count of observed local fields;
    // the three views are stored only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.menuIconLayout = menuIconLayout;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @NonNull
  public static PdfViewerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PdfViewerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates and binds in one step, so attachment follows attachToRoot directly
    // instead of a separate addView.
    return ViewDataBinding.<PdfViewerFragmentBinding>inflateInternal(inflater, R.layout.pdf_viewer_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PdfViewerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PdfViewerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PdfViewerFragmentBinding>inflateInternal(inflater, R.layout.pdf_viewer_fragment, null, false, component);
  }

  @NonNull
  public static PdfViewerFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PdfViewerFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast from ViewDataBinding; the view must come from pdf_viewer_fragment for the
    // matching implementation to be found.
    return (PdfViewerFragmentBinding)bind(component, view, R.layout.pdf_viewer_fragment);
  }
}
