/*
 * Declares the binding for the item_banner_image layout: an ImageFilterView, a mask view, a name
 * TextView, and a bindable BaseItemBean. Each static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_banner_image. The overloads that take
 * no component pass DataBindingUtil's default one. How setInfo updates the views is left to the
 * subclass.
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

import com.pelvoro.wallpaper.R;

public abstract class ItemBannerImageBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView itemIv;
    @NonNull
    public final android.view.View itemMask;
    @NonNull
    public final android.widget.TextView itemName;
    /**
     * Holds the item last given to setInfo; getInfo returns this field as it is, so it is null
     * until an item is set.
     */
    @Bindable
    protected com.pelvoro.wallpaper.entity.bean.BaseItemBean mInfo;

    protected ItemBannerImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.constraintlayout.utils.widget.ImageFilterView itemIv,
        android.view.View itemMask,
        android.widget.TextView itemName) {
        // The base class uses the local field count to size the slots for observed objects.
        super(_bindingComponent, _root, _localFieldCount);
        this.itemIv = itemIv;
        this.itemMask = itemMask;
        this.itemName = itemName;
    }
    /**
     * Implementations store the item and schedule a rebind so that its values reach the views.
     */
    public abstract void setInfo(@Nullable com.pelvoro.wallpaper.entity.bean.BaseItemBean info);
    @Nullable
    public com.pelvoro.wallpaper.entity.bean.BaseItemBean getInfo() {
        return mInfo;
    }

    @NonNull
    public static ItemBannerImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component, so both forms inflate
        // the same layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBannerImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters and may be null.
        return ViewDataBinding.<ItemBannerImageBinding>inflateInternal(inflater, R.layout.item_banner_image, root, attachToRoot, component);
    }
    @NonNull
    public static ItemBannerImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBannerImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent and false means the view is neither attached nor given parent
        // layout parameters.
        return ViewDataBinding.<ItemBannerImageBinding>inflateInternal(inflater, R.layout.item_banner_image, null, false, component);
    }
    public static ItemBannerImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemBannerImageBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view; the cast assumes the view was inflated from
        // item_banner_image.
        return (ItemBannerImageBinding)bind(component, view, R.layout.item_banner_image);
    }
}
