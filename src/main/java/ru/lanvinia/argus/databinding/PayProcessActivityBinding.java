/*
 * Wraps a layout consisting of a single FrameLayout that serves both as root and as the content
 * container. Unlike the other bindings, bind performs no child lookups; it only checks for null
 * and casts.
 */
package ru.lanvinia.argus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.lanvinia.argus.R;

public final class PayProcessActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  private PayProcessActivityBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentFrame) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayProcessActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayProcessActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pay_process_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayProcessActivityBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass both casts, which accept null, and be stored in
    // the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // contentFrame and rootView end up as the same object, so either field can be used to add
    // content.
    FrameLayout contentFrame = (FrameLayout) rootView;

    return new PayProcessActivityBinding((FrameLayout) rootView, contentFrame);
  }
}
