/*
 * Concrete binding for fragment_image_details that locates the layout's views and keeps them in
 * step with an ImageDetailsModel. The constructor fills a 20-slot array via mapBindings, hands the
 * slots to the parent's fields, and calls invalidateAll. setModel and the change callback for the
 * model's info LiveData only set bits in mDirtyFlags and request a rebind. Later, executeBindings
 * copies and clears those bits under the lock, reads the current WallpaperBean, re-registers for
 * its changes, and writes the name, game and category texts and the image-or-video visibility. Bit
 * 0x1 marks an info change, 0x2 a new model and 0x4 a full refresh.
 */
package com.pelvoro.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvoro.wallpaper.R;

public class FragmentImageDetailsBindingImpl extends FragmentImageDetailsBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives views that have only an id and no bound expression fixed slots 7 to 19 in the
        // bindings array; slots 0 to 6 hold the root and the views that bound expressions update.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_iv_close, 7);
        sViewsWithIds.put(R.id.image_list_label, 8);
        sViewsWithIds.put(R.id.image_list_setting, 9);
        sViewsWithIds.put(R.id.image_ll_download, 10);
        sViewsWithIds.put(R.id.image_iv_download, 11);
        sViewsWithIds.put(R.id.image_tv_download, 12);
        sViewsWithIds.put(R.id.image_ll_addPlay, 13);
        sViewsWithIds.put(R.id.image_iv_addPlay, 14);
        sViewsWithIds.put(R.id.image_tv_addPlay, 15);
        sViewsWithIds.put(R.id.image_ll_state, 16);
        sViewsWithIds.put(R.id.image_ll_permission_desc, 17);
        sViewsWithIds.put(R.id.image_iv_loading_root, 18);
        sViewsWithIds.put(R.id.image_iv_loading, 19);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    /**
     * Slots 4 and 5 are bound text views with no public field in the parent, so this class keeps
     * its own references to update them.
     */
    @NonNull
    private final android.widget.TextView gameNameView;
    @NonNull
    private final android.widget.TextView categoryNameView;

    public FragmentImageDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 20 matches the highest slot, 19, plus one, so every index the private
        // constructor reads exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentImageDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves id 0 for the model's info LiveData; the slot order
        // then maps, for example, slot 1 to imageIv, slot 2 to imageVideo and slot 3 to
        // imageTvName.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (androidx.media3.ui.PlayerView) bindings[2]
            );
        // Clears the tag on each view that mapBindings found by tag, leaving those tags free once
        // the view references are held.
        this.imageIv.setTag(null);
        this.imageIvSound.setTag(null);
        this.imageTvName.setTag(null);
        this.imageVideo.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.gameNameView = (android.widget.TextView) bindings[4];
        this.gameNameView.setTag(null);
        this.categoryNameView = (android.widget.TextView) bindings[5];
        this.categoryNameView.setTag(null);
        // Stores this binding on the root view so a later lookup from that view returns this
        // instance.
        setRootTag(root);
        // Sets the full-refresh bit so the first binding pass fills every view even before any
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which is enough because 0x4 alone passes every 0x7
                // check in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet reached the views; the field starts with all
            // bits set, so a binding counts as pending from the moment it is created.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other id, which tells the caller that this layout has no variable
        // with that id.
        boolean variableSet = true;
        // 9 is the id of the "model" variable
        if (9 == variableId) {
            setModel((com.pelvoro.wallpaper.viewmodel.ImageDetailsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.pelvoro.wallpaper.viewmodel.ImageDetailsModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Marks that the model itself was replaced, so the next pass reads info from the new
            // model even if no LiveData fired.
            mDirtyFlags |= 0x2L;
        }
        // Notifies anything observing this binding's model property before scheduling the rebind
        // that updates the views.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the info LiveData registered in executeBindings; changes from any other
        // field are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeModelInfo((androidx.lifecycle.MutableLiveData<com.pelvoro.wallpaper.entity.bean.WallpaperBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelInfo(androidx.lifecycle.MutableLiveData<com.pelvoro.wallpaper.entity.bean.WallpaperBean> ModelInfo, int fieldId) {
        switch (fieldId) {
            // A change of the LiveData's value arrives as field id 0; it sets bit 0x1 and reports
            // the change as relevant.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change arriving while views are being
        // written sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvoro.wallpaper.viewmodel.ImageDetailsModel model = mModel;
        java.lang.Integer modelInfoType = null;
        java.lang.String modelInfoGameName = null;
        java.lang.String modelInfoName = null;
        boolean image = false;
        boolean videoVisible = false;
        androidx.lifecycle.MutableLiveData<com.pelvoro.wallpaper.entity.bean.WallpaperBean> modelInfo = null;
        com.pelvoro.wallpaper.entity.bean.WallpaperBean modelInfoValue = null;
        java.lang.String modelInfoCategoryName = null;
        int androidxDatabindingViewDataBindingSafeUnboxModelInfoTypeInt0 = 0;

        // Every bound value comes from model.info, so any of the three source bits forces all of
        // them to be recomputed together.
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.info
                    modelInfo = model.getInfo();
                }
            // Runs even when modelInfo is null, so replacing the model or clearing it drops the
            // observer on the old LiveData and watches the current one instead.
            updateLiveDataRegistration(0, modelInfo);


                if (modelInfo != null) {
                    // read model.info.getValue()
                    modelInfoValue = modelInfo.getValue();
                }


                // With no current bean, all four values stay null and the texts below are set to
                // null.
                if (modelInfoValue != null) {
                    // read model.info.getValue().type
                    modelInfoType = modelInfoValue.getType();
                    // read model.info.getValue().gameName
                    modelInfoGameName = modelInfoValue.getGameName();
                    // read model.info.getValue().categoryName
                    modelInfoCategoryName = modelInfoValue.getCategoryName();
                    // read model.info.getValue().name
                    modelInfoName = modelInfoValue.getName();
                }


                // read ViewDataBinding.safeUnbox(model.info.getValue().type)
                androidxDatabindingViewDataBindingSafeUnboxModelInfoTypeInt0 = ViewDataBinding.safeUnbox(modelInfoType);

                // read ViewDataBinding.safeUnbox(model.info.getValue().type) == 1
                videoVisible = (androidxDatabindingViewDataBindingSafeUnboxModelInfoTypeInt0) == (1);
                // read ViewDataBinding.safeUnbox(model.info.getValue().type) == 0
                image = (androidxDatabindingViewDataBindingSafeUnboxModelInfoTypeInt0) == (0);
            if((dirtyFlags & 0x7L) != 0) {
                if(videoVisible) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(image) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        // Writes all six views in one block because they share the same dirty mask; imageIvSound
        // follows the same flag as imageVideo, so the sound control is visible only while the
        // video is.
        if ((dirtyFlags & 0x7L) != 0) {

                this.imageIv.setVisibility(image ? android.view.View.VISIBLE : android.view.View.GONE);
                this.imageIvSound.setVisibility(videoVisible ? android.view.View.VISIBLE : android.view.View.GONE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.imageTvName, modelInfoName);
                this.imageVideo.setVisibility(videoVisible ? android.view.View.VISIBLE : android.view.View.GONE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gameNameView, modelInfoGameName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryNameView, modelInfoCategoryName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
