/*
 * Binds the selection screen's title label and list to a SelectItemModel: the model's title
 * LiveData sets the label text, and the model's adapter is attached to the RecyclerView through
 * BindUtils. setModel and title changes mark bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under a lock and updates only the views whose inputs
 * changed. The constructor ends with invalidateAll, so the first pass sets both views.
 */
package com.pelvoro.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvoro.byframe.basic.base.BaseBindingAdapter;
import com.pelvoro.wallpaper.R;
import com.pelvoro.wallpaper.utils.BindUtils;
import com.pelvoro.wallpaper.viewmodel.SelectItemModel;

public class ActivitySelectItemBindingImpl extends ActivitySelectItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the back button is found by id, into slot 3 of the four-slot array; slots 0 to 2
        // come from the layout's tagged views.
        sViewsWithIds.put(R.id.select_iv_back, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public ActivitySelectItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySelectItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, for the title LiveData registered at local id 0.
        super(bindingComponent, root, 1
            , (ImageView) bindings[3]
            , (RecyclerView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.selectList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The invalidate bit 0x4 falls inside both the 0x7 title mask and the 0x6 adapter
                // mask, so a full pass updates both the label and the list.
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the id of the "model" variable
        if (9 == variableId) {
            setModel((SelectItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable SelectItemModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 also lies in both masks, so a new model refreshes the title and swaps the
            // list adapter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelTitle((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelTitle(MutableLiveData<String> ModelTitle, int fieldId) {
        // A title value change sets only bit 0x1, which is outside the 0x6 mask, so the adapter is
        // neither fetched nor re-bound for it.
        if (fieldId == 0) {
            synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseBindingAdapter modelAdapter = null;
        SelectItemModel Model = mModel;
        String modelTitleGetValue = null;
        MutableLiveData<String> modelTitle = null;

        if ((dirtyFlags & 0x7L) != 0) {






                if (Model != null) {
                    // read model.title
                    modelTitle = Model.getTitle();
                }
                // Registering at slot 0 routes this LiveData's changes to onChangeModelTitle
                // through onFieldChange.
                updateLiveDataRegistration(0, modelTitle);


                if (modelTitle != null) {
                    // read model.title.getValue()
                    modelTitleGetValue = modelTitle.getValue();
                }
                if ((dirtyFlags & 0x6L) != 0) {

                        if (Model != null) {
                            // read model.adapter
                            modelAdapter = Model.getAdapter();
                        }
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null model, null LiveData or null value all pass null as the label text.
            TextViewBindingAdapter.setText(this.mboundView1, modelTitleGetValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // modelAdapter is still null here when the model is null, and that null is handed to
            // BindUtils.bindAdapter.
            BindUtils.bindAdapter(this.selectList, modelAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.title
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
