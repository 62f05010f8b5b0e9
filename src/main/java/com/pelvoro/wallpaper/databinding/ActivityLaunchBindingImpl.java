/*
 * Connects the launch layout's views to a LaunchModel, with the model's progress LiveData driving
 * both the progress bar and a percentage label. setModel and LiveData change callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under a lock, re-registers the LiveData observer and pushes the values to the views. The
 * constructor ends with invalidateAll, which forces the first full pass.
 */
package com.pelvoro.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.pelvoro.wallpaper.R;
import com.pelvoro.wallpaper.viewmodel.LaunchModel;

public class ActivityLaunchBindingImpl extends ActivityLaunchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the logo and description are placed by id, into slots 3 and 4 of the five-slot
        // array; mapBindings fills slots 0 to 2 from the layout's tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.launch_iv_logo, 3);
        sViewsWithIds.put(R.id.launch_tv_desc, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView2;

    public ActivityLaunchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityLaunchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ProgressBar) bindings[1]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            );
        // The tags used to locate bound views are cleared once each view has been captured.
        this.launchDownProgress.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Queues the first pass, so that even with no model set the bar shows 0 and the label
        // shows "0%".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones starting value of mDirtyFlags narrows
                // to the single invalidate bit, which the 0x7 mask in executeBindings still
                // matches.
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
            setModel((LaunchModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable LaunchModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read model.progress from the new model and move the
            // LiveData registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelProgress((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelProgress(MutableLiveData<Integer> ModelProgress, int fieldId) {
        // Only fieldId 0 counts as a value change; any other id is ignored and the views stay as
        // they are.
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
            // Copying and resetting under one lock means a change arriving during the pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelProgressGetValueInt = 0;
        String modelProgressGetValueJavaLangStringInt = null;
        Integer modelProgressGetValue = null;
        LaunchModel Model = mModel;
        MutableLiveData<Integer> modelProgress = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (Model != null) {
                    // read model.progress
                    modelProgress = Model.getProgress();
                }
                // Slot 0 matches the local field id handled in onFieldChange, so value changes of
                // this LiveData come back through onChangeModelProgress.
                updateLiveDataRegistration(0, modelProgress);


                if (modelProgress != null) {
                    // read model.progress.getValue()
                    modelProgressGetValue = modelProgress.getValue();
                }


                // read ViewDataBinding.safeUnbox(model.progress.getValue())
                modelProgressGetValueInt = ViewDataBinding.safeUnbox(modelProgressGetValue);

                // safeUnbox turns a null model, LiveData or value into 0. For example, a value of
                // 42 gives progress 42 and the label "42%", while null gives 0 and "0%".
                modelProgressGetValueJavaLangStringInt = (String.valueOf(modelProgressGetValueInt))
                    + ("%");
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Both views are written whenever any of the three bits is set, because the label is
            // derived from the same number as the bar.
            this.launchDownProgress.setProgress(modelProgressGetValueInt);
            TextViewBindingAdapter.setText(this.mboundView2, modelProgressGetValueJavaLangStringInt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.progress
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
