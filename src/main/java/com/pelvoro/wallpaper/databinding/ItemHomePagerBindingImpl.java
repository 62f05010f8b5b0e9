/*
 * Shows either the recycler list or the empty page, depending on whether the model's adapterList
 * LiveData holds an empty list, and attaches the model's adapter to the list. Bits 0x1 and 0x2
 * record changes to the included binding and to adapterList, bit 0x4 records a new model, and bit
 * 0x8 records invalidateAll. executeBindings tests these bits with masks. The included empty-page
 * binding is invalidated, given the lifecycle owner, checked for pending work and rebound together
 * with this one.
 */
package com.pelvoro.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvoro.wallpaper.R;

public class ItemHomePagerBindingImpl extends ItemHomePagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the 3-slot bindings array; the include sits inside the root view at index 0
        // and fills slot 2 with the page_empty binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"page_empty"},
            new int[] {2},
            new int[] {R.layout.page_empty});
        // No view is mapped by id alone; the list reaches slot 1 through its binding tag.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemHomePagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHomePagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: slot 0 watches the included binding and slot 1 the adapterList
        // LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.pelvoro.wallpaper.databinding.PageEmptyBinding) bindings[2]
            , (com.pelvoro.wallpaper.view.HRecyclerView) bindings[1]
            );
        // Registers the included binding as a child of this one.
        setContainedBinding(this.emptyView);
        this.homeList.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is left, and it falls inside both masks 0xe and 0xc, so the next
                // pass recomputes visibility and the adapter; the child is invalidated too.
                mDirtyFlags = 0x8L;
        }
        emptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still waiting in the included page counts as pending here, even when this binding's
        // own flags are clear.
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the model variable id, the same id setModel passes to notifyPropertyChanged.
        if (9 == variableId) {
            setModel((com.pelvoro.wallpaper.viewmodel.WallpaperModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelvoro.wallpaper.viewmodel.WallpaperModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 is in both masks 0xe and 0xc, so a new model updates visibility and rebinds
            // the adapter.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner gives the included page the same lifecycle as this binding.
        this.emptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyView((com.pelvoro.wallpaper.databinding.PageEmptyBinding) object, fieldId);
            case 1 :
                return onChangeModelAdapterList((androidx.lifecycle.MutableLiveData<java.util.List<com.pelvoro.wallpaper.entity.bean.BaseItemBean>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyView(com.pelvoro.wallpaper.databinding.PageEmptyBinding EmptyView, int fieldId) {
        // Only field id 0, a change of the whole object, marks anything dirty; any other field id
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is outside both masks, so this change only leads to the final
                    // executeBindingsOn(emptyView).
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAdapterList(androidx.lifecycle.MutableLiveData<java.util.List<com.pelvoro.wallpaper.entity.bean.BaseItemBean>> ModelAdapterList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is in 0xe but not in 0xc, so a new list value changes visibility but
                    // leaves the adapter as it is.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelAdapterListIsEmptyViewGONEViewVISIBLE = 0;
        int modelAdapterListIsEmptyViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.util.List<com.pelvoro.wallpaper.entity.bean.BaseItemBean>> modelAdapterList = null;
        com.pelvoro.wallpaper.adapter.WallpaperAdapter modelAdapter = null;
        java.util.List<com.pelvoro.wallpaper.entity.bean.BaseItemBean> modelAdapterListValue = null;
        com.pelvoro.wallpaper.viewmodel.WallpaperModel model = mModel;
        boolean modelAdapterListIsEmpty = false;

        if ((dirtyFlags & 0xeL) != 0) {
                // The adapter is read only on a new model or a full invalidation, the 0xc bits,
                // and stays null for a null model.
                if ((dirtyFlags & 0xcL) != 0 && model != null) {
                    // read model.adapter
                    modelAdapter = model.getAdapter();
                }
                if (model != null) {
                    // read model.adapterList
                    modelAdapterList = model.getAdapterList();
                }
                // Moves the slot-1 observer to the current model's LiveData; a null model passes
                // null, and slot 1 then watches no LiveData.
                updateLiveDataRegistration(1, modelAdapterList);

                if (modelAdapterList != null) {
                    // read model.adapterList.getValue()
                    modelAdapterListValue = modelAdapterList.getValue();
                }

                // A null model, null LiveData or null value each leave isEmpty false, so the list
                // shows and the empty page is hidden.
                if (modelAdapterListValue != null) {
                    // read model.adapterList.getValue().isEmpty()
                    modelAdapterListIsEmpty = modelAdapterListValue.isEmpty();
                }
                if(modelAdapterListIsEmpty) {
                        // These extra bits are set only on the local copy and are not tested again
                        // in this method.
                        dirtyFlags |= 0x20L | 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L | 0x40L;
                }

                // the list is hidden and the empty page shown only when the list is empty
                modelAdapterListIsEmptyViewGONEViewVISIBLE = ((modelAdapterListIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                modelAdapterListIsEmptyViewVISIBLEViewGONE = ((modelAdapterListIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // For example, an empty list value gives the empty page VISIBLE and the list GONE,
            // while a non-empty or null value gives the reverse.
            this.emptyView.getRoot().setVisibility(modelAdapterListIsEmptyViewVISIBLEViewGONE);
            this.homeList.setVisibility(modelAdapterListIsEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Runs only on the 0xc bits, so a list-value change alone does not reattach the
            // adapter.
            com.pelvoro.wallpaper.utils.BindUtils.bindAdapter(this.homeList, modelAdapter);
        }
        // The child is rebound last, after its root view's visibility has been set.
        executeBindingsOn(emptyView);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
