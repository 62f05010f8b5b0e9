package com.pelvoro.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvoro.wallpaper.R;

/**
 * The pager is bound by id only; the activity sets its adapter and orientation itself, so the model
 * is stored but nothing is pushed from it.
 */
public class ActivityImagePageBindingImpl extends ActivityImagePageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so only the slots below are filled.
        sIncludes = null;
        // Slot 0 is the FrameLayout root, slot 1 the pager.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_page2, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // View Binding cache
    private long mDirtyFlags = -1L;

    public ActivityImagePageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots means the root plus the one pager id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityImagePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since no observable is watched. Slot 1 is cast to ViewPager2, so
        // changing the view type in the layout breaks here.
        super(bindingComponent, root, 0
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // This clears the layout tag left on the root after mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This is called last, after both views are stored, so a pass never sees an unset field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the all-views bit; it only marks that a first pass is still due.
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
            setModel((com.pelvoro.wallpaper.viewmodel.ImagePageModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the model. Nothing is bound from it, so there is no rebind or change
     * notification.
     */
    @Override
    public void setModel(@Nullable com.pelvoro.wallpaper.viewmodel.ImagePageModel Model) {
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions exist, so the pass only clears the dirty bits.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
