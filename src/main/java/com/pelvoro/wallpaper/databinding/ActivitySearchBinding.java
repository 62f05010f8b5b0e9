/*
 * Declares the typed handle for the activity_search layout, holding its four views and the binding
 * of the included empty page. inflate and bind reach the data binding runtime with the layout id.
 * The runtime builds the concrete subclass and calls the constructor here with views already found
 * in the tree. The model sits in a protected field for getModel to read, while setting it is left
 * to each subclass's setModel.
 */
package com.pelvoro.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvoro.wallpaper.R;
import com.pelvoro.wallpaper.view.ClearEditText;
import com.pelvoro.wallpaper.viewmodel.SearchModel;

/**
 * Binding for the search layout: back button, word edit box, hot tag list, result list and the
 * included empty page, with the SearchModel that drives them.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView searchBack;

  @NonNull
  public final ClearEditText searchEdit;

  /**
   * Binding of the included page_empty layout; its root is shown only for a word with no results.
   */
  @NonNull
  public final PageEmptyBinding searchEmpty;

  @NonNull
  public final RecyclerView searchList;

  @NonNull
  public final RecyclerView searchTags;

  @Bindable
  protected SearchModel mModel;

  /**
   * searchEmpty is a whole binding, not a view, so its views are reached through it; every
   * argument is stored without checks.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView searchBack, ClearEditText searchEdit, PageEmptyBinding searchEmpty,
      RecyclerView searchList, RecyclerView searchTags) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchBack = searchBack;
    this.searchEdit = searchEdit;
    this.searchEmpty = searchEmpty;
    this.searchList = searchList;
    this.searchTags = searchTags;
  }

  public abstract void setModel(@Nullable SearchModel model);

  @Nullable
  public SearchModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component, which is null unless one was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's XML layout params are dropped.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  public static ActivitySearchBinding bind(@NonNull View view) {
    // For a view already inflated from activity_search; the runtime maps the layout id to the
    // concrete class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_search layout, or the cast fails.
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
