/*
 * Declares the binding for the page_empty layout, exposing its ImageView and TextView so callers
 * can set the picture and message directly. The static factories inflate the layout or bind an
 * existing view, and those without a component argument pass DataBindingUtil's default component.
 * Each path ends in ViewDataBinding with the page_empty layout id.
 */
package com.pelvoro.wallpaper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PageEmptyBinding extends ViewDataBinding {

  /**
   * A subclass passes both views in the order image, then text; each is stored once in a final
   * field.
   */
  protected PageEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView pageEmptyImg,
        android.widget.TextView pageEmptyText
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageEmptyImg = pageEmptyImg;
    this.pageEmptyText = pageEmptyText;
  }
  /**
   * pageEmptyImg and pageEmptyText are public so that callers can change the picture and message
   * without binding variables.
   */
  @NonNull
    public final android.widget.ImageView pageEmptyImg;
  @NonNull
    public final android.widget.TextView pageEmptyText;
    /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated    @NonNull
  public static PageEmptyBinding inflate(@NonNull android.view.LayoutInflater inflater,
      Object bindingComponent) {
    // The page is inflated detached from any parent; the caller decides where to add it.
    return (PageEmptyBinding)ViewDataBinding.inflateInternal(inflater, com.pelvoro.wallpaper.R.layout.page_empty, null, false, bindingComponent);
  }

  @NonNull
  public static PageEmptyBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false gives correct layout params without adding the
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static PageEmptyBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (PageEmptyBinding)ViewDataBinding.inflateInternal(inflater, com.pelvoro.wallpaper.R.layout.page_empty, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PageEmptyBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // The simplest entry point: no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static PageEmptyBinding bind(@NonNull android.view.View view) {
    // Reuses an already inflated page_empty view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static PageEmptyBinding bind(@NonNull android.view.View view, Object bindingComponent) {
    // The view should be the root of a page_empty layout, since the result is cast to this type.
    return (PageEmptyBinding)bind(bindingComponent, view, com.pelvoro.wallpaper.R.layout.page_empty);
  }
}
