/*
 * Declares the typed view holder for the dialog_bottom_add layout. Public final fields expose the
 * select-all checkbox, the list, the delete text, the cancel icon, the title and the included
 * empty-page binding. Two bindable variables hold an adapter and a checked count. Every inflate
 * and bind variant ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.dialog_bottom_add, and the data binding runtime supplies the concrete subclass. The
 * setters are abstract, so the subclass decides what each change redraws, while the getters here
 * only read the protected fields.
 */
package com.pelvoro.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvoro.wallpaper.R;
import com.pelvoro.wallpaper.adapter.WallpaperAdapter;

public abstract class DialogBottomAddBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox addCbxAll;

    @NonNull
    public final RecyclerView addList;

    @NonNull
    public final TextView addTvDel;

    @NonNull
    public final ImageView dialogAddCancel;

    /**
     * This is the binding of the included page_empty layout, not a plain view, so it carries its
     * own variables and rebinds alongside this binding.
     */
    @NonNull
    public final PageEmptyBinding dialogAddEmpty;

    @NonNull
    public final TextView dialogAddTitle;

    @Bindable
    protected WallpaperAdapter mAdapter;

    /**
     * Stays 0 until setCheckNum is called, and the subclass compares it with zero to pick the
     * delete text background.
     */
    @Bindable
    protected int mCheckNum;

    /**
     * _localFieldCount tells the base class how many observable slots to reserve; the subclass
     * passes 1, for the included binding.
     */
    protected DialogBottomAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CheckBox addCbxAll, RecyclerView addList, TextView addTvDel, ImageView dialogAddCancel,
        PageEmptyBinding dialogAddEmpty, TextView dialogAddTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addCbxAll = addCbxAll;
        this.addList = addList;
        this.addTvDel = addTvDel;
        this.dialogAddCancel = dialogAddCancel;
        this.dialogAddEmpty = dialogAddEmpty;
        this.dialogAddTitle = dialogAddTitle;
    }

    /**
     * Abstract so the subclass decides whether storing a new adapter also schedules a rebind.
     */
    public abstract void setAdapter(@Nullable WallpaperAdapter adapter);

    @Nullable
    public WallpaperAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setCheckNum(int checkNum);

    public int getCheckNum() {
        return mCheckNum;
    }

    @NonNull
    public static DialogBottomAddBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes whatever component was set with DataBindingUtil.setDefaultComponent, which is
        // null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogBottomAddBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogBottomAddBinding>inflateInternal(inflater, R.layout.dialog_bottom_add, root, attachToRoot, component);
    }

    @NonNull
    public static DialogBottomAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogBottomAddBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container itself.
        return ViewDataBinding.<DialogBottomAddBinding>inflateInternal(inflater, R.layout.dialog_bottom_add, null, false, component);
    }

    public static DialogBottomAddBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogBottomAddBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from dialog_bottom_add.
        return (DialogBottomAddBinding)bind(component, view, R.layout.dialog_bottom_add);
    }
}
