/*
 * Implements the settings binding as a pure view map. It finds the root LinearLayout and nine
 * id-bearing views, puts them in a 10-slot array and passes them to FragmentSettingBinding. No
 * expression reads the model, so no field is observed, onFieldChange never asks for a rebind and
 * executeBindings only clears the dirty bit.
 */
package com.pelvoro.wallpaper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvoro.wallpaper.R;

public class FragmentSettingBindingImpl extends FragmentSettingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; every view is found by id, and each number is its slot in
        // the bindings array, with slot 0 for the root.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.setting_row_switch, 1);
        sViewsWithIds.put(R.id.setting_v_switch, 2);
        sViewsWithIds.put(R.id.setting_row_language, 3);
        sViewsWithIds.put(R.id.setting_tv_language, 4);
        sViewsWithIds.put(R.id.setting_row_timing, 5);
        sViewsWithIds.put(R.id.setting_tv_timing, 6);
        sViewsWithIds.put(R.id.setting_row_question, 7);
        sViewsWithIds.put(R.id.setting_row_version, 8);
        sViewsWithIds.put(R.id.setting_row_about, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // View Binding cache
    private long mDirtyFlags = -1L;

    public FragmentSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields since nothing is observed; the slot used for each argument must match the
        // number given in sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Switch) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit used; it just marks the binding as pending until the next
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 9 is the model; any other id returns false and changes nothing.
        if (9 == variableId) {
            setModel((com.pelvoro.wallpaper.viewmodel.SettingFModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelvoro.wallpaper.viewmodel.SettingFModel Model) {
        // Only stores the model, with no dirty bit, no notifyPropertyChanged and no rebind
        // request, because no view reads it.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to write to the views; clearing the flags makes hasPendingBindings
        // return false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
