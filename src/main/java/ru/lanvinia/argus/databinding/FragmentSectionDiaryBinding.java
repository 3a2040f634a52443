/*
 * Declares typed view references for the fragment_section_diary layout on top of the data binding
 * runtime and leaves the binding logic to a concrete subclass. Every static entry point ends in
 * ViewDataBinding's inflateInternal or bind, keyed by the layout id. The overloads that take no
 * component fill it in with DataBindingUtil.getDefaultComponent().
 */
package ru.lanvinia.argus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ru.lanvinia.argus.R;

public abstract class FragmentSectionDiaryBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final RelativeLayout eventNotFound;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshEmpty;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the component and
   * root go to ViewDataBinding unchanged.
   */
  protected FragmentSectionDiaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, RelativeLayout eventNotFound, RecyclerView list, ProgressBar loadingView,
      SwipeRefreshLayout swipeRefreshEmpty, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.eventNotFound = eventNotFound;
    this.list = list;
    this.loadingView = loadingView;
    this.swipeRefreshEmpty = swipeRefreshEmpty;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentSectionDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the view-binding classes, the attach flag is passed straight to the runtime, which
    // performs the attachment itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSectionDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSectionDiaryBinding>inflateInternal(inflater, R.layout.fragment_section_diary, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSectionDiaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSectionDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller places getRoot() in a container itself.
    return ViewDataBinding.<FragmentSectionDiaryBinding>inflateInternal(inflater, R.layout.fragment_section_diary, null, false, component);
  }

  @NonNull
  public static FragmentSectionDiaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSectionDiaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the runtime returning a binding for this layout id; this overload, unlike
    // the others, carries no @NonNull.
    return (FragmentSectionDiaryBinding)bind(component, view, R.layout.fragment_section_diary);
  }
}
