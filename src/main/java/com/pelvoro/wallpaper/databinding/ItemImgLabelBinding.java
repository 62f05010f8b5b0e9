/*
 * Declares the binding for the item_img_label layout and exposes its label TextView. Static
 * factories either inflate the layout or attach to an already inflated view. Each overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, using the default
 * DataBindingComponent unless one is passed.
 */
package com.pelvoro.wallpaper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemImgLabelBinding extends ViewDataBinding {

  /**
   * A subclass supplies the views found by the binding mapper; the label reference is fixed here
   * and never reassigned.
   */
  protected ItemImgLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView itemLabel
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLabel = itemLabel;
  }
  @NonNull
    public final android.widget.TextView itemLabel;
    /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated    @NonNull
  public static ItemImgLabelBinding inflate(@NonNull android.view.LayoutInflater inflater,
      Object bindingComponent) {
    // This passes a null parent with attachToRoot false, so the returned root has no parent and no
    // parent layout params.
    return (ItemImgLabelBinding)ViewDataBinding.inflateInternal(inflater, com.pelvoro.wallpaper.R.layout.item_img_label, null, false, bindingComponent);
  }

  @NonNull
  public static ItemImgLabelBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemImgLabelBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (ItemImgLabelBinding)ViewDataBinding.inflateInternal(inflater, com.pelvoro.wallpaper.R.layout.item_img_label, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemImgLabelBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // Shortcut for inflating without a parent; it delegates to the overload that takes an Object
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemImgLabelBinding bind(@NonNull android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemImgLabelBinding bind(@NonNull android.view.View view, Object bindingComponent) {
    // The view is expected to be the root of an inflated item_img_label layout, since the result
    // is cast to this binding type.
    return (ItemImgLabelBinding)bind(bindingComponent, view, com.pelvoro.wallpaper.R.layout.item_img_label);
  }
}
