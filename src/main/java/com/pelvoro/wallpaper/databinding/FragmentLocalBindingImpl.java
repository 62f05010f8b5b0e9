/*
 * Binds a fragment layout to a LocalFModel. It observes four LiveData values of the model: the
 * WallpaperBean list, the select-all flag, the checked count and the edit flag. It turns them into
 * visibility, enabled state, alpha, text and background of the views. Change callbacks, setModel
 * and invalidateAll only set bits in mDirtyFlags and request a rebind; executeBindings later takes
 * those bits and reapplies only the view groups whose mask they match. The select-all checkbox
 * also writes back through an inverse listener. The included empty-page binding is invalidated,
 * given the lifecycle owner and rebound together with this one.
 */
package com.pelvoro.wallpaper.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvoro.wallpaper.R;
import com.pelvoro.wallpaper.adapter.WallpaperAdapter;
import com.pelvoro.wallpaper.entity.bean.WallpaperBean;
import com.pelvoro.wallpaper.utils.BindUtils;
import com.pelvoro.wallpaper.viewmodel.LocalFModel;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

public class FragmentLocalBindingImpl extends FragmentLocalBinding  {

    /**
     * The array has ten binding slots. Slot 1 (the LinearLayout) contains the page_empty include,
     * and that include's binding is stored in slot 8.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"page_empty"},
            new int[] {8},
            new int[] {R.layout.page_empty});
        // local_tab has an id but no binding expression, so it only gets slot 9, which lets the
        // constructor pass it to the base class as a TabLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.local_tab, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * Binding of the included empty page. Its root is made visible only when the list value is
     * empty, and it is rebound at the end of every executeBindings.
     */
    @Nullable
    private final PageEmptyBinding mboundView11;
    // Inverse Binding Event Handlers
    private InverseBindingListener localCbxAllandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the user toggles localCbxAll and copies the new checked state into
        // model.isCheckAll(). If the model or that LiveData is null, the change is dropped. A
        // successful setValue comes back through onFieldChange slot 1, which sets dirty bit 0x2
        // and reapplies the checked state and the matching label.
        @Override
        public void onChange() {
            // Inverse of model.isCheckAll().getValue()
            //         is model.isCheckAll().setValue(callbackArg_0)
            boolean callbackArg_0 = localCbxAll.isChecked();
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            LocalFModel model = mModel;
            // model.isCheckAll() != null
            boolean modelCheckAllJavaLangObjectNull = false;
            // model.isCheckAll()
            MutableLiveData<Boolean> modelCheckAll = null;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelCheckAll = model.isCheckAll();

                modelCheckAllJavaLangObjectNull = (modelCheckAll) != (null);
                if (modelCheckAllJavaLangObjectNull) {

                    modelCheckAll.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };

    // Structure

    public FragmentLocalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 10-element array: 0 is the root, 1 the
        // LinearLayout, 2 to 7 the named views, 8 the include and 9 the tab layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentLocalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData slots watched through updateLiveDataRegistration, which
        // are ids 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (RecyclerView) bindings[4]
            , (CheckBox) bindings[6]
            , (RelativeLayout) bindings[5]
            , (TabLayout) bindings[9]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            );

        // The tags are cleared once the views have been collected into fields.
        this.homeList.setTag(null);
        this.localCbxAll.setTag(null);
        this.localRlOption.setTag(null);
        this.localTvCancel.setTag(null);
        this.localTvDel.setTag(null);
        this.localTvManager.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (PageEmptyBinding) bindings[8];
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        // Leaves only bit 0x20 set. Every update group in executeBindings matches that bit, so the
        // first pass computes and applies everything, including attaching the checkbox listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment instead of OR, because 0x20 already covers every bit that could
                // be pending.
                mDirtyFlags = 0x20L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding has any dirty bit or the included page binding has
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for the model variable id; any other id is ignored and reported as not
        // set.
        boolean variableSet = true;
        // 9 is the generated id of the "model" variable
        if (9 == variableId) {
            setModel((LocalFModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable LocalFModel Model) {
        // Bit 0x10 makes every model-dependent group reread its values and re-register its
        // LiveData against the new model on the next pass.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 data, 1 isCheckAll, 2
        // checkNum, 3 isEdit. Each handler marks its own dirty bit and returns true so a rebind is
        // scheduled; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelData((MutableLiveData<List<WallpaperBean>>) object, fieldId);
            case 1 :
                return onChangeModelIsCheckAll((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeModelCheckNum((MutableLiveData<Integer>) object, fieldId);
            case 3 :
                return onChangeModelIsEdit((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelData(MutableLiveData<List<WallpaperBean>> ModelData, int fieldId) {
        // fieldId 0 is the id these handlers treat as a change of the whole LiveData value; other
        // ids mark nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsCheckAll(MutableLiveData<Boolean> ModelIsCheckAll, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCheckNum(MutableLiveData<Integer> ModelCheckNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsEdit(MutableLiveData<Boolean> ModelIsEdit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared under the lock, so a change that arrives during this pass
        // sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as false, 0 or null, so a null model, null LiveData or null value
        // reaches the views as these defaults.
        MutableLiveData<List<WallpaperBean>> modelData = null;
        List<WallpaperBean> modelDataGetValue = null;
        boolean modelDataGetValueEmpty = false;
        int modelDataGetValueSize = 0;
        boolean modelDataGetValueSizeInt0 = false;
        int pageEmptyVisibility = 0;
        int homeListVisibility = 0;
        float localTvManagerAlpha = 0.0f;
        WallpaperAdapter<WallpaperBean> modelAdapter = null;
        MutableLiveData<Boolean> modelIsCheckAll = null;
        boolean modelIsCheckAllGetValue = false;
        String localCbxAllText = null;
        MutableLiveData<Integer> modelCheckNum = null;
        Integer modelCheckNumGetValue = null;
        int modelCheckNumGetValueUnboxed = 0;
        boolean modelCheckNumGetValueInt0 = false;
        boolean modelCheckNumGetValueZero = false;
        Drawable localTvDelBackground = null;
        String localTvDelText = null;
        MutableLiveData<Boolean> modelIsEdit = null;
        boolean modelIsEditGetValue = false;
        int optionVisibility = 0;
        int localTvManagerVisibility = 0;
        // model
        LocalFModel model = mModel;

        // Mask 0x31 covers data changed (0x1), model replaced (0x10) and full rebind (0x20).
        if ((dirtyFlags & 0x31L) != 0) {

                if (model != null) {
                    // read model.data
                    modelData = model.getData();
                }
            // Points slot 0 at the current data LiveData, or at none when the model is null, so
            // later changes to its value arrive through onFieldChange.
            updateLiveDataRegistration(0, modelData);

                if (modelData != null) {
                    // read model.data.getValue()
                    modelDataGetValue = modelData.getValue();
                }
                // Example: with 3 items the list is shown, the empty page is hidden and the
                // manager text is enabled at alpha 1.0. With an empty list the empty page shows
                // instead. If the value is null, isEmpty stays false and size stays 0, so the list
                // stays visible while the manager text is disabled at alpha 0.5.
                if (modelDataGetValue != null) {
                    // read model.data.getValue().isEmpty()
                    modelDataGetValueEmpty = modelDataGetValue.isEmpty();
                    // read model.data.getValue().size()
                    modelDataGetValueSize = modelDataGetValue.size();
                }
            if((dirtyFlags & 0x31L) != 0) {
                if(modelDataGetValueEmpty) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }
                // read model.data.getValue().isEmpty() ? View.VISIBLE : View.GONE
                pageEmptyVisibility = (modelDataGetValueEmpty) ? (View.VISIBLE) : (View.GONE);
                // read model.data.getValue().isEmpty() ? View.GONE : View.VISIBLE
                homeListVisibility = (modelDataGetValueEmpty) ? (View.GONE) : (View.VISIBLE);
                // read model.data.getValue().size() > 0
                modelDataGetValueSizeInt0 = (modelDataGetValueSize) > (0);
            if((dirtyFlags & 0x31L) != 0) {
                if(modelDataGetValueSizeInt0) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
                // read model.data.getValue().size() > 0 ? 1.0f : 0.5f
                localTvManagerAlpha = (modelDataGetValueSizeInt0) ? (1.0f) : (0.5f);
        }
        // The adapter is reread only when the model is replaced or on a full rebind, not on any
        // LiveData change.
        if ((dirtyFlags & 0x30L) != 0) {

                if (model != null) {
                    // read model.adapter
                    modelAdapter = model.getAdapter();
                }
        }
        // Mask 0x32 covers a select-all change plus model or full rebind. A null flag unboxes to
        // false, which leaves the box unchecked with the check_all label.
        if ((dirtyFlags & 0x32L) != 0) {

                if (model != null) {
                    // read model.isCheckAll()
                    modelIsCheckAll = model.isCheckAll();
                }
            updateLiveDataRegistration(1, modelIsCheckAll);

                // read model.isCheckAll().getValue()
                modelIsCheckAllGetValue = ViewDataBinding.safeUnbox(modelIsCheckAll != null ? modelIsCheckAll.getValue() : null);
            if((dirtyFlags & 0x32L) != 0) {
                if(modelIsCheckAllGetValue) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
                // read model.isCheckAll().getValue() ? @string/cancel_check_all : @string/check_all
                localCbxAllText = localCbxAll.getResources().getString((modelIsCheckAllGetValue) ? (R.string.cancel_check_all) : (R.string.check_all));
        }
        // Mask 0x34 covers a checked-count change plus model or full rebind.
        if ((dirtyFlags & 0x34L) != 0) {

                if (model != null) {
                    // read model.checkNum
                    modelCheckNum = model.getCheckNum();
                }
            updateLiveDataRegistration(2, modelCheckNum);

                if (modelCheckNum != null) {
                    // read model.checkNum.getValue()
                    modelCheckNumGetValue = modelCheckNum.getValue();
                }
                // A null count unboxes to 0, so it takes the zero branch below.
                modelCheckNumGetValueUnboxed = ViewDataBinding.safeUnbox(modelCheckNumGetValue);
                // read model.checkNum.getValue() > 0
                modelCheckNumGetValueInt0 = (modelCheckNumGetValueUnboxed) > (0);
                // read model.checkNum.getValue() == 0
                modelCheckNumGetValueZero = (modelCheckNumGetValueUnboxed) == (0);
            // The delete button gets shape_bg_cp_r30 only for a count above 0. Zero and a negative
            // count both get shape_bg_545765_r30.
            if((dirtyFlags & 0x34L) != 0) {
                if(modelCheckNumGetValueInt0) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // Bit 0x4000 (count not zero) is later tested on its own to build the counted delete
            // label.
            if((dirtyFlags & 0x34L) != 0) {
                if(modelCheckNumGetValueZero) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
                // read model.checkNum.getValue() > 0 ? @drawable/shape_bg_cp_r30 : @drawable/shape_bg_545765_r30
                localTvDelBackground = AppCompatResources.getDrawable(localTvDel.getContext(), (modelCheckNumGetValueInt0) ? (R.drawable.shape_bg_cp_r30) : (R.drawable.shape_bg_545765_r30));
        }
        // When the edit flag is true, the option bar and cancel text show and the manager text
        // hides; false or null gives the reverse.
        if ((dirtyFlags & 0x38L) != 0) {

                if (model != null) {
                    // read model.isEdit()
                    modelIsEdit = model.isEdit();
                }
            updateLiveDataRegistration(3, modelIsEdit);

                // read model.isEdit().getValue()
                modelIsEditGetValue = ViewDataBinding.safeUnbox(modelIsEdit != null ? modelIsEdit.getValue() : null);
            if((dirtyFlags & 0x38L) != 0) {
                if(modelIsEditGetValue) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x40000L;
                }
            }
                // read model.isEdit().getValue() ? View.VISIBLE : View.GONE
                optionVisibility = (modelIsEditGetValue) ? (View.VISIBLE) : (View.GONE);
                // read model.isEdit().getValue() ? View.GONE : View.VISIBLE
                localTvManagerVisibility = (modelIsEditGetValue) ? (View.GONE) : (View.VISIBLE);
        }
        // Example: a count of 3 gives the delete string followed by "(3)".
        if ((dirtyFlags & 0x4000L) != 0) {

                // read @string/delete + "(" + model.checkNum.getValue() + ")"
                localTvDelText = localTvDel.getResources().getString(R.string.delete) + "(" + modelCheckNumGetValue + ")";
        }
        // When the count is 0, or its value is null, the label is the bare delete string. This
        // branch and the 0x4000 branch exclude each other, so exactly one label is chosen whenever
        // the count group runs.
        if ((dirtyFlags & 0x34L) != 0) {

                if (modelCheckNumGetValueZero) {
                        // read @string/delete
                        localTvDelText = localTvDel.getResources().getString(R.string.delete);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {

            // Hands the model's adapter, which may be null, to BindUtils for homeList.
            BindUtils.bindAdapter(this.homeList, modelAdapter);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.homeList.setVisibility(homeListVisibility);
            this.localTvManager.setEnabled(modelDataGetValueSizeInt0);
            this.mboundView11.getRoot().setVisibility(pageEmptyVisibility);
            // View.setAlpha exists only from API 11, which is why it is guarded.
            if(getBuildSdkInt() >= 11) {
                this.localTvManager.setAlpha(localTvManagerAlpha);
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.localCbxAll, modelIsCheckAllGetValue);
            TextViewBindingAdapter.setText(this.localCbxAll, localCbxAllText);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The inverse listener is attached only on a full rebind (bit 0x20). It reads mModel
            // when it fires, so replacing the model needs no reattachment.
            CompoundButtonBindingAdapter.setListeners(this.localCbxAll, (CompoundButton.OnCheckedChangeListener)null, localCbxAllandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.localRlOption.setVisibility(optionVisibility);
            this.localTvCancel.setVisibility(optionVisibility);
            this.localTvManager.setVisibility(localTvManagerVisibility);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The background and the label always change together because both come from the same
            // count.
            ViewBindingAdapter.setBackground(this.localTvDel, localTvDelBackground);
            TextViewBindingAdapter.setText(this.localTvDel, localTvDelText);
        }
        // The include is rebound last, after its root visibility has been set above.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
