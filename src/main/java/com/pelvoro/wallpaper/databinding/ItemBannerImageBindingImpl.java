/*
 * Shows one banner item by loading its cover URL into the image view and its name into the text
 * view. setInfo stores the item, sets bit 0x1, sends property change 3, and requests a rebind.
 * invalidateAll sets bit 0x2 instead. executeBindings snapshots and clears the flags under the
 * object's lock, then applies the values if either bit is set. The mask view is mapped but never
 * bound.
 */
package com.pelvoro.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvoro.wallpaper.R;

public class ItemBannerImageBindingImpl extends ItemBannerImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only item_mask is found by id, at slot 3; the image and name views fill slots 1 and 2
        // through their binding tags, which the constructor then clears.
        sViewsWithIds.put(R.id.item_mask, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemBannerImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root 0, image 1, name 2 and mask 3, which the private constructor reads back
        // by these indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemBannerImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.itemIv.setTag(null);
        this.itemName.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2 so the next executeBindings passes its 0x3 mask and
                // refreshes both views even if no item was set.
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
        // 3 is the info variable id, the same id setInfo passes to notifyPropertyChanged.
        if (3 == variableId) {
            setInfo((com.pelvoro.wallpaper.entity.bean.BaseItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.pelvoro.wallpaper.entity.bean.BaseItemBean Info) {
        this.mInfo = Info;
        synchronized(this) {
            // OR-ing under the same lock that executeBindings uses to snapshot the flags means a
            // change made during a rebind is either handled in that pass or kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step, so a bit set after this point
            // causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoCoverUrl = null;
        java.lang.String infoNameStr = null;
        com.pelvoro.wallpaper.entity.bean.BaseItemBean info = mInfo;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves both strings null, so the views are still bound, with null
                // values, and not skipped.
                if (info != null) {
                    // read info.coverUrl()
                    infoCoverUrl = info.coverUrl();
                    // read info.nameStr()
                    infoNameStr = info.nameStr();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // For example, right after construction the flags are 0x2, and 0x2 & 0x3 = 0x2, so the
            // image and name are both set from the current item.
            com.pelvoro.wallpaper.utils.BindUtils.bindCornersImgUrl(this.itemIv, infoCoverUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemName, infoNameStr);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
