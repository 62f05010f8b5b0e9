/*
 * Binds the bottom add dialog. It maps the inflated tree into an indexed array, wires in the
 * included empty-page binding, and redraws only the delete text background, picking one of two
 * drawables by whether the checked count is above zero. All state is one mDirtyFlags bit mask
 * guarded by synchronized(this). Setters OR bits into it and request a rebind; executeBindings
 * later takes the mask, zeroes it, and applies only the work whose bits were set. The included
 * binding is invalidated, checked for pending work, given the lifecycle owner and executed along
 * with this one.
 */
package com.pelvoro.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.pelvoro.wallpaper.R;
import com.pelvoro.wallpaper.adapter.WallpaperAdapter;

public class DialogBottomAddBindingImpl extends DialogBottomAddBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots, one per index in the bindings array; slot 1, the inner LinearLayout, holds
        // the page_empty include, which lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"page_empty"},
            new int[] {3},
            new int[] {R.layout.page_empty});
        // Views that have an id but no expression get fixed slots 4 to 7 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_add_title, 4);
        sViewsWithIds.put(R.id.dialog_add_cancel, 5);
        sViewsWithIds.put(R.id.add_list, 6);
        sViewsWithIds.put(R.id.add_cbx_all, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public DialogBottomAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an 8-entry array, and the private
        // constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogBottomAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields: slot 0 is the included dialogAddEmpty, handled
        // in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (com.pelvoro.wallpaper.databinding.PageEmptyBinding) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Views that take bindings were tagged so mapBindings could find them, and each tag is
        // cleared once the view is mapped.
        this.addTvDel.setTag(null);
        // Registers the include as a child binding so its pending state and execution follow this
        // binding.
        setContainedBinding(this.dialogAddEmpty);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the delete background is set even if setCheckNum is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 & 0xc is non-zero, so the next pass applies the
                // background for the current count: 0 by default, giving the shape_bg_545765_r30
                // drawable.
                mDirtyFlags = 0x8L;
        }
        dialogAddEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the include counts too, so true is returned even when only the empty
        // page is dirty.
        if (dialogAddEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown id, so callers can tell that this layout does not declare
        // that variable.
        boolean variableSet = true;
        // 1: adapter
        if (1 == variableId) {
            setAdapter((com.pelvoro.wallpaper.adapter.WallpaperAdapter) variable);
        }
        // 2: checkNum
        else if (2 == variableId) {
            // Unboxes the Object; a null value for id 2 throws NullPointerException.
            setCheckNum((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable WallpaperAdapter Adapter) {
        // Only stores the field: no dirty bit is set, and executeBindings reads no adapter value.
        this.mAdapter = Adapter;
    }
    @Override
    public void setCheckNum(int CheckNum) {
        this.mCheckNum = CheckNum;
        synchronized(this) {
            // 0x4 lies inside the 0xc mask, so the next executeBindings recomputes the delete
            // background.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the include, so any LiveData it observes follows this
        // lifecycle.
        this.dialogAddEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDialogAddEmpty((com.pelvoro.wallpaper.databinding.PageEmptyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDialogAddEmpty(com.pelvoro.wallpaper.databinding.PageEmptyBinding DialogAddEmpty, int fieldId) {
        // 0: any property
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks the include as changed; returning true makes the base class request a
                    // rebind, whose only effect for it is executeBindingsOn at the end.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives mid-bind sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int checkNum = mCheckNum;
        android.graphics.drawable.Drawable checkNumGt0AddTvDelBackground = null;

        // Entered when checkNum changed (0x4) or after a full invalidate (0x8).
        if ((dirtyFlags & 0xcL) != 0) {



                // read checkNum > 0
                boolean checkNumGt0 = (checkNum) > (0);
            if((dirtyFlags & 0xcL) != 0) {
                if(checkNumGt0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read checkNum > 0 ? @drawable/shape_bg_cp_r30 : @drawable/shape_bg_545765_r30
                checkNumGt0AddTvDelBackground = ((checkNumGt0) ? (AppCompatResources.getDrawable(addTvDel.getContext(), R.drawable.shape_bg_cp_r30)) : (AppCompatResources.getDrawable(addTvDel.getContext(), R.drawable.shape_bg_545765_r30)));
        }
        // The write uses the same mask as the computation, so the drawable is applied only after
        // being chosen. For example, checkNum 3 gives shape_bg_cp_r30, while 0 or any negative
        // count gives shape_bg_545765_r30.
        if ((dirtyFlags & 0xcL) != 0) {

            ViewBindingAdapter.setBackground(this.addTvDel, checkNumGt0AddTvDelBackground);
        }
        // Executes the included page_empty binding on every pass, whatever bits were set here.
        executeBindingsOn(dialogAddEmpty);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialogAddEmpty
        flag 1 (0x2L): adapter
        flag 2 (0x4L): checkNum
        flag 3 (0x8L): null
        flag 4 (0x10L): checkNum > 0 ? @drawable/shape_bg_cp_r30 : @drawable/shape_bg_545765_r30
        flag 5 (0x20L): checkNum > 0 ? @drawable/shape_bg_cp_r30 : @drawable/shape_bg_545765_r30
    flag mapping end*/
}
