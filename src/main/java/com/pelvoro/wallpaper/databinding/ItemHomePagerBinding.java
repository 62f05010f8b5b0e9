/*
 * Declares the binding for the item_home_pager layout: an included empty-page binding, an
 * HRecyclerView list, and a bindable WallpaperModel. The static inflate and bind overloads all end
 * in ViewDataBinding.inflateInternal or bind with R.layout.item_home_pager. Forms without a
 * component use DataBindingUtil's default. The subclass decides how a model set through setModel
 * reaches the views.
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

public abstract class ItemHomePagerBinding extends ViewDataBinding {
    /**
     * The empty page is an included layout with its own binding, not a plain view; its root view
     * is reached through getRoot().
     */
    @NonNull
    public final PageEmptyBinding emptyView;
    @NonNull
    public final com.pelvoro.wallpaper.view.HRecyclerView homeList;
    /**
     * Holds the model last passed to setModel; getModel returns it unchanged, and it is null
     * before the first set.
     */
    @Bindable
    protected com.pelvoro.wallpaper.viewmodel.WallpaperModel mModel;

    protected ItemHomePagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        PageEmptyBinding emptyView,
        com.pelvoro.wallpaper.view.HRecyclerView homeList) {
        // The local field count sizes the base class's table of observed objects.
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.homeList = homeList;
    }
    public abstract void setModel(@Nullable com.pelvoro.wallpaper.viewmodel.WallpaperModel model);
    @Nullable
    public com.pelvoro.wallpaper.viewmodel.WallpaperModel getModel() {
        return mModel;
    }

    @NonNull
    public static ItemHomePagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomePagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and may be null.
        return ViewDataBinding.<ItemHomePagerBinding>inflateInternal(inflater, R.layout.item_home_pager, root, attachToRoot, component);
    }
    @NonNull
    public static ItemHomePagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomePagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false give a detached view without parent layout parameters.
        return ViewDataBinding.<ItemHomePagerBinding>inflateInternal(inflater, R.layout.item_home_pager, null, false, component);
    }
    public static ItemHomePagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemHomePagerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_home_pager.
        return (ItemHomePagerBinding)bind(component, view, R.layout.item_home_pager);
    }
}
