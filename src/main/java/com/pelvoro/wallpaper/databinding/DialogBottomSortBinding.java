/*
 * Declares the typed view holder for the dialog_bottom_sort layout: a cancel icon, a title, a
 * radio group and two radio buttons, exposed as public final fields. It declares no bindable
 * variables, so it only provides typed access to views. Every inflate and bind variant ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.dialog_bottom_sort, and the runtime
 * supplies the concrete subclass.
 */
package com.pelvoro.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvoro.wallpaper.R;

public abstract class DialogBottomSortBinding extends ViewDataBinding {

    @NonNull
    public final ImageView dialogSortCancel;

    @NonNull
    public final RadioButton dialogSortRbtnHot;

    @NonNull
    public final RadioButton dialogSortRbtnNow;

    @NonNull
    public final RadioGroup dialogSortRg;

    @NonNull
    public final TextView dialogSortTitle;

    /**
     * The subclass passes these views by casting entries of its mapped bindings array;
     * _localFieldCount is the number of observed fields it needs.
     */
    protected DialogBottomSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView dialogSortCancel, RadioButton dialogSortRbtnHot, RadioButton dialogSortRbtnNow,
        RadioGroup dialogSortRg, TextView dialogSortTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogSortCancel = dialogSortCancel;
        this.dialogSortRbtnHot = dialogSortRbtnHot;
        this.dialogSortRbtnNow = dialogSortRbtnNow;
        this.dialogSortRg = dialogSortRg;
        this.dialogSortTitle = dialogSortTitle;
    }

    @NonNull
    public static DialogBottomSortBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The usual entry point: uses the default component, while the four-argument overload that
        // takes one explicitly is deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogBottomSortBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogBottomSortBinding>inflateInternal(inflater, R.layout.dialog_bottom_sort, root, attachToRoot, component);
    }

    @NonNull
    public static DialogBottomSortBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no container layout params apply until the caller adds the
        // root view somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogBottomSortBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<DialogBottomSortBinding>inflateInternal(inflater, R.layout.dialog_bottom_sort, null, false, component);
    }

    public static DialogBottomSortBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogBottomSortBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from dialog_bottom_sort.
        return (DialogBottomSortBinding)bind(component, view, R.layout.dialog_bottom_sort);
    }
}
