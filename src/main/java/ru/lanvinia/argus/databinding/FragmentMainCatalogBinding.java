/*
 * Declares the data-binding form of the catalog layout: an abstract ViewDataBinding that exposes
 * the RecyclerView list and the SwipeRefreshLayout swipeToRefresh, which
 * FragmentMainCatalogBindingImpl extends. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those call inflateInternal or
 * bind with R.layout.fragment_main_catalog, and the library uses that layout id to find the
 * matching binding class.
 */
package ru.lanvinia.argus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ru.lanvinia.argus.R;

public abstract class FragmentMainCatalogBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  /**
   * The subclass supplies the two views already looked up; _localFieldCount is the number of
   * observed fields it tracks, and FragmentMainCatalogBindingImpl passes 0.
   */
  protected FragmentMainCatalogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, SwipeRefreshLayout swipeToRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.swipeToRefresh = swipeToRefresh;
  }

  @NonNull
  public static FragmentMainCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot goes straight to the library's inflation, so with true the new tree is added to
    // root there.
    return ViewDataBinding.<FragmentMainCatalogBinding>inflateInternal(inflater, R.layout.fragment_main_catalog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMainCatalogBinding>inflateInternal(inflater, R.layout.fragment_main_catalog, null, false, component);
  }

  public static FragmentMainCatalogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainCatalogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_main_catalog, because bind selects the
    // binding class by that layout id.
    return (FragmentMainCatalogBinding)bind(component, view, R.layout.fragment_main_catalog);
  }
}
