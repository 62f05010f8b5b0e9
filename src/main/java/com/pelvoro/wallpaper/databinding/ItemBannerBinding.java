/*
 * Declares the item_banner layout's binding: one Banner view from the com.youth.banner library and
 * a bindable list of WallpaperBannerRecommends. Static helpers either inflate the layout or bind
 * to an existing root view. setList is left to a subclass, and getList returns the stored list,
 * null until one is set.
 */
package com.pelvoro.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelvoro.wallpaper.R;
import com.pelvoro.wallpaper.entity.bean.WallpaperBannerRecommends;
import com.youth.banner.Banner;

import java.util.List;

public abstract class ItemBannerBinding extends ViewDataBinding {
  public final Banner itemBanner;

  @Bindable
  protected List<WallpaperBannerRecommends> mList;

  protected ItemBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner itemBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBanner = itemBanner;
  }

  public abstract void setList(@Nullable List<WallpaperBannerRecommends> List);

  @Nullable
  public List<WallpaperBannerRecommends> getList() {
    return mList;
  }

  /**
   * All inflate overloads load R.layout.item_banner; those without a component argument use
   * DataBindingUtil's default component.
   */
  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBannerBinding>inflateInternal(inflater, R.layout.item_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBannerBinding>inflateInternal(inflater, R.layout.item_banner, null, false, component);
  }

  @NonNull
  public static ItemBannerBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBannerBinding)bind(component, view, R.layout.item_banner);
  }
}
