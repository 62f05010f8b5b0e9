/*
 * Declares the binding for the item selection screen layout. It exposes the back button image and
 * the selection RecyclerView as public fields and holds a bindable SelectItemModel that a subclass
 * sets through setModel. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_select_item, and both bind overloads reuse an existing view of that layout.
 * The shorter forms pass DataBindingUtil's default component, and getModel returns whatever
 * setModel last stored, possibly null.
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
import com.pelvoro.wallpaper.viewmodel.SelectItemModel;

public abstract class ActivitySelectItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView selectIvBack;

  @NonNull
  public final RecyclerView selectList;

  @Bindable
  protected SelectItemModel mModel;

  /**
   * The subclass looks these views up in the inflated layout and passes them in; _localFieldCount
   * tells the base class how many observable slots to reserve.
   */
  protected ActivitySelectItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView selectIvBack, RecyclerView selectList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectIvBack = selectIvBack;
    this.selectList = selectList;
  }

  public abstract void setModel(@Nullable SelectItemModel model);

  @Nullable
  public SelectItemModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivitySelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectItemBinding>inflateInternal(inflater, R.layout.activity_select_item, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the layout is inflated detached, so layout parameters that depend on a parent
    // are not applied to its root.
    return ViewDataBinding.<ActivitySelectItemBinding>inflateInternal(inflater, R.layout.activity_select_item, null, false, component);
  }

  public static ActivitySelectItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySelectItemBinding)bind(component, view, R.layout.activity_select_item);
  }
}
