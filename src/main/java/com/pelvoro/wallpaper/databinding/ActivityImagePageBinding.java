/*
 * Declares the typed handle for the activity_image_page layout. inflate and bind pass the layout
 * id to the data binding runtime, which builds the concrete subclass; that subclass's constructor
 * fills the final pager field once. The model lives here as a protected field so getModel can read
 * it, while writing goes through the abstract setModel that each implementation supplies.
 */
package com.pelvoro.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pelvoro.wallpaper.R;
import com.pelvoro.wallpaper.viewmodel.ImagePageModel;

/**
 * Binding for the wallpaper detail pager: one ViewPager2 paging detail fragments, with the
 * ImagePageModel that holds its adapter.
 */
public abstract class ActivityImagePageBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 imagePage2;

  @Bindable
  protected ImagePageModel mModel;

  /**
   * _localFieldCount is how many observables the subclass tracks; the pager must already be found
   * in the inflated tree, since it is stored unchecked.
   */
  protected ActivityImagePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 imagePage2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imagePage2 = imagePage2;
  }

  public abstract void setModel(@Nullable ImagePageModel model);

  @Nullable
  public ImagePageModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityImagePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImagePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityImagePageBinding>inflateInternal(inflater, R.layout.activity_image_page, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImagePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImagePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's XML layout params are dropped; callers needing them use the
    // ViewGroup overload with attachToRoot false.
    return ViewDataBinding.<ActivityImagePageBinding>inflateInternal(inflater, R.layout.activity_image_page, null, false, component);
  }

  public static ActivityImagePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImagePageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_image_page layout, or the cast fails.
    return (ActivityImagePageBinding)bind(component, view, R.layout.activity_image_page);
  }
}
