/*
 * Binds an image-list item layout to one BaseItemBean and three Boolean modes: search, local and
 * edit. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object lock, then touches only the
 * views whose inputs changed. The cover and name follow the bean, the type icon depends on the
 * bean's type plus the local or search mode, and the mask and name visibilities follow the edit
 * and local modes.
 */
package com.pelvoro.wallpaper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvoro.wallpaper.R;

public class ItemImageBindingImpl extends ItemImageBinding {

    /**
     * There are no included sub-layouts, so mapBindings resolves only this layout's own views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * This holds views that carry an id but no binding tag; item_check goes into slot 6 of the
     * bindings array so the superclass still receives it.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_check, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has seven slots, 0 to 6, one per indexed view; mapBindings fills it and the
        // private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so no observable fields are watched, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[3]
        );
        // Clearing the binding tags that the layout left on the views marks them as consumed; only
        // the root keeps a tag, set below to point at this binding.
        this.itemIv.setTag(null);
        this.itemIvType.setTag(null);
        this.itemMask.setTag(null);
        this.itemMaskName.setTag(null);
        this.itemName.setTag(null);
        // Slot 0 is the root ConstraintLayout; it is held here but no expression writes to it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Without this call the first executeBindings would see no bits set and leave the views
        // unfilled until some setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs the flags, because bit 0x10 alone already
                // matches every mask that executeBindings tests (0x11, 0x14, 0x17, 0x18 and 0x1c).
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This stays true from any setter call until executeBindings has cleared the flags.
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
        if (3 == variableId) {
            setInfo((com.pelvoro.wallpaper.entity.bean.BaseItemBean) variable);
        }
        else if (6 == variableId) {
            setIsSearch((Boolean) variable);
        }
        else if (5 == variableId) {
            setIsLocal((Boolean) variable);
        }
        else if (4 == variableId) {
            setIsEdit((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.pelvoro.wallpaper.entity.bean.BaseItemBean Info) {
        // Only the dirty bit is guarded by the lock; executeBindings reads this field after it has
        // taken the bits.
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered for property id 3 are told about the change before the rebind is
        // requested.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setIsSearch(boolean IsSearch) {
        this.mIsSearch = IsSearch;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setIsLocal(boolean IsLocal) {
        this.mIsLocal = IsLocal;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setIsEdit(boolean IsEdit) {
        this.mIsEdit = IsEdit;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * With no observed fields there is nothing to react to, so this never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvoro.wallpaper.entity.bean.BaseItemBean info = mInfo;
        boolean isSearch = mIsSearch;
        boolean isLocal = mIsLocal;
        boolean isEdit = mIsEdit;
        java.lang.Integer infoType = null;
        boolean infoTypeIsOne = false;
        java.lang.String infoNameStr = null;
        java.lang.String infoCoverUrl = null;
        int isLocalViewGoneViewVisible = 0;
        int isEditViewVisibleViewGone = 0;
        boolean isEditOrIsLocal = false;
        int isEditOrIsLocalViewGoneViewVisible = 0;
        boolean isLocalOrIsSearch = false;
        boolean infoTypeIsOneAndIsLocalOrIsSearch = false;
        int infoTypeIsOneAndIsLocalOrIsSearchViewVisibleViewGone = 0;

        // Type-dependent values are recomputed when info, isSearch or isLocal changes, or on a
        // full invalidation. safeUnbox turns a null bean or a null type into 0, so such an item
        // counts as not type 1.
        if ((dirtyFlags & 0x17L) != 0) {

                if (info != null) {
                    // read info.getType()
                    infoType = info.getType();
                }


                // read info.getType() == 1
                infoTypeIsOne = (androidx.databinding.ViewDataBinding.safeUnbox(infoType) == 1);
            if((dirtyFlags & 0x17L) != 0) {
                if(infoTypeIsOne) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // The cover URL and the name depend only on the bean; with a null bean both stay null
            // and are still passed to the views below.
            if ((dirtyFlags & 0x11L) != 0) {

                    if (info != null) {
                        // read info.coverUrl
                        infoCoverUrl = info.coverUrl();
                        // read info.nameStr
                        infoNameStr = info.nameStr();
                    }
            }
        }
        // The name view is hidden in local mode: isLocal true gives GONE and false gives VISIBLE.
        if ((dirtyFlags & 0x14L) != 0) {
            if((dirtyFlags & 0x14L) != 0) {
                if(isLocal) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x40L) != 0) {
                if(isLocal) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read isLocal ? View.GONE : View.VISIBLE
                isLocalViewGoneViewVisible = ((isLocal) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            if((dirtyFlags & 0x18L) != 0) {
                if(isEdit) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x1cL) != 0) {
                if(isEdit) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            // The mask is shown only in edit mode.
            if ((dirtyFlags & 0x18L) != 0) {

                    // read isEdit ? View.VISIBLE : View.GONE
                    isEditViewVisibleViewGone = ((isEdit) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x20040L) != 0) {
            if((dirtyFlags & 0x14L) != 0) {
                if(isLocal) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x40L) != 0) {
                if(isLocal) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        // The mask-name view is hidden when either edit or local mode is on; for example, isEdit
        // false and isLocal true gives GONE.
        if ((dirtyFlags & 0x1cL) != 0) {

                // read isEdit ? true : isLocal
                isEditOrIsLocal = ((isEdit) ? (true) : (isLocal));
            if((dirtyFlags & 0x1cL) != 0) {
                if(isEditOrIsLocal) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


                // read isEdit ? true : isLocal ? View.GONE : View.VISIBLE
                isEditOrIsLocalViewGoneViewVisible = ((isEditOrIsLocal) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Bit 0x40 is set only when the type is 1, so this is computed only then; for other types
        // the expression below short-circuits to false.
        if ((dirtyFlags & 0x40L) != 0) {

                // read isLocal ? true : isSearch
                isLocalOrIsSearch = ((isLocal) ? (true) : (isSearch));
        }
        // Worked case: type 1 with isLocal false and isSearch true gives true, so itemIvType
        // becomes VISIBLE. Type 2 with the same flags gives GONE whatever the modes are.
        if ((dirtyFlags & 0x17L) != 0) {

                // read info.getType() == 1 ? (isLocal ? true : isSearch) : false
                infoTypeIsOneAndIsLocalOrIsSearch = ((infoTypeIsOne) ? (isLocalOrIsSearch) : (false));
            if((dirtyFlags & 0x17L) != 0) {
                if(infoTypeIsOneAndIsLocalOrIsSearch) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // the type icon shows only for type 1 items that are local or found by search
                infoTypeIsOneAndIsLocalOrIsSearchViewVisibleViewGone = ((infoTypeIsOneAndIsLocalOrIsSearch) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // The cover image and the name text are rewritten only when info changes or on a full
            // invalidation.
            com.pelvoro.wallpaper.utils.BindUtils.bindCornersImgUrl(this.itemIv, infoCoverUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemName, infoNameStr);
        }
        // Each visibility write uses the same mask that guarded the computation of its value.
        // View.VISIBLE is 0, so an uncomputed default would otherwise show the view.
        if ((dirtyFlags & 0x17L) != 0) {

            this.itemIvType.setVisibility(infoTypeIsOneAndIsLocalOrIsSearchViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.itemMask.setVisibility(isEditViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.itemMaskName.setVisibility(isEditOrIsLocalViewGoneViewVisible);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.itemName.setVisibility(isLocalViewGoneViewVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): isSearch
        flag 2 (0x4L): isLocal
        flag 3 (0x8L): isEdit
        flag 4 (0x10L): null
    flag mapping end*/
}
