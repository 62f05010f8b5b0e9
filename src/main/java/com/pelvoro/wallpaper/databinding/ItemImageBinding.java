/*
 * Declares the binding for the item_image layout: a check icon, an ImageFilterView, a type label,
 * a mask layout, a name mask view, a name TextView, and four bindable variables. The variables are
 * one BaseItemBean and the three flags isEdit, isLocal and isSearch. Each getter returns the
 * stored field, so the flags read false until set. The abstract setters leave it to the subclass
 * to store values and apply them. Each static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_image, using DataBindingUtil's
 * default component when none is given.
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

public abstract class ItemImageBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView itemCheck;
    @NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView itemIv;
    @NonNull
    public final android.widget.TextView itemIvType;
    @NonNull
    public final android.widget.RelativeLayout itemMask;
    @NonNull
    public final android.view.View itemMaskName;
    @NonNull
    public final android.widget.TextView itemName;
    /**
     * Holds the item last given to setInfo and is null until one is set.
     */
    @Bindable
    protected com.pelvoro.wallpaper.entity.bean.BaseItemBean mInfo;
    /**
     * The three flags start as false, Java's default, until their setters run.
     */
    @Bindable
    protected boolean mIsEdit;
    @Bindable
    protected boolean mIsLocal;
    @Bindable
    protected boolean mIsSearch;

    protected ItemImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView itemCheck,
        androidx.constraintlayout.utils.widget.ImageFilterView itemIv,
        android.widget.TextView itemIvType,
        android.widget.RelativeLayout itemMask,
        android.view.View itemMaskName,
        android.widget.TextView itemName) {
        // The local field count sizes the base class's table of observed objects.
        super(_bindingComponent, _root, _localFieldCount);
        this.itemCheck = itemCheck;
        this.itemIv = itemIv;
        this.itemIvType = itemIvType;
        this.itemMask = itemMask;
        this.itemMaskName = itemMaskName;
        this.itemName = itemName;
    }
    /**
     * Implementations store the value and schedule a rebind; each flag below has its own setter
     * that works the same way.
     */
    public abstract void setInfo(@Nullable com.pelvoro.wallpaper.entity.bean.BaseItemBean info);
    @Nullable
    public com.pelvoro.wallpaper.entity.bean.BaseItemBean getInfo() {
        return mInfo;
    }
    public abstract void setIsLocal(boolean isLocal);
    public boolean getIsLocal() {
        return mIsLocal;
    }
    public abstract void setIsEdit(boolean isEdit);
    public boolean getIsEdit() {
        return mIsEdit;
    }
    public abstract void setIsSearch(boolean isSearch);
    public boolean getIsSearch() {
        return mIsSearch;
    }

    @NonNull
    public static ItemImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and may be null.
        return ViewDataBinding.<ItemImageBinding>inflateInternal(inflater, R.layout.item_image, root, attachToRoot, component);
    }
    @NonNull
    public static ItemImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false give a detached view with no parent layout parameters.
        return ViewDataBinding.<ItemImageBinding>inflateInternal(inflater, R.layout.item_image, null, false, component);
    }
    public static ItemImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemImageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_image.
        return (ItemImageBinding)bind(component, view, R.layout.item_image);
    }
}
