/*
 * Wires the about screen's inflated layout to typed view fields. mapBindings walks the tree once
 * and places the root, plus every view whose id is in the static table, into an 11-slot array; the
 * private constructor then hands those slots to the base class. A single dirty-flag long is read
 * and written only while synchronized on the binding. invalidateAll sets it, hasPendingBindings
 * reports it and executeBindings clears it, so a rebind pass resets state and touches no view.
 */
package com.pelvoro.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvoro.wallpaper.R;

/**
 * Every view here is bound by id only; the activity fills the texts and click listeners itself, so
 * the model is stored but nothing is pushed from it.
 */
public class ActivityAboutBindingImpl extends ActivityAboutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 10 of the 11-slot array in layout order. Slot 0 is the LinearLayout
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.about_tv_version, 1);
        sViewsWithIds.put(R.id.about_label_email, 2);
        sViewsWithIds.put(R.id.about_tv_email, 3);
        sViewsWithIds.put(R.id.about_btn_copy, 4);
        sViewsWithIds.put(R.id.about_row_yhxy, 5);
        sViewsWithIds.put(R.id.about_row_fwtk, 6);
        sViewsWithIds.put(R.id.about_row_yszc, 7);
        sViewsWithIds.put(R.id.about_row_etysbhgz, 8);
        sViewsWithIds.put(R.id.about_row_other_gx, 9);
        sViewsWithIds.put(R.id.about_row_qxsm, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // View Binding cache
    private long mDirtyFlags = -1L;

    /**
     * 11 is one more than the highest slot, 10 for about_row_qxsm; a smaller count would leave no
     * room for that view.
     */
    public ActivityAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, so slot 4
        // (about_btn_copy) comes first and slot 1 (about_tv_version) last. Passing 0 local fields
        // means nothing is observed, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the tag the inflated root carried for mapBindings; setRootTag then links this
        // binding to the root so it can be looked up from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 9 is the id of the "model" variable
        if (9 == variableId) {
            setModel((com.pelvoro.wallpaper.viewmodel.AboutModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelvoro.wallpaper.viewmodel.AboutModel Model) {
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
