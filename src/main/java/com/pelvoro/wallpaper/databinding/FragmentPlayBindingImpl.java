/*
 * Binds the play screen's views to a PlayFModel. The model's data list sets the visibility of the
 * list and the empty page, and the alpha and enabled state of the option controls. isEdit swaps
 * the normal and edit controls, checkNum sets the delete button's text and background, and
 * isCheckAll drives the select-all checkbox in both directions. setModel and the LiveData
 * callbacks set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits and rewrites only the views whose bits are set, with the included page_empty binding
 * invalidated, checked and executed alongside.
 */
package com.pelvoro.wallpaper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvoro.wallpaper.R;

public class FragmentPlayBindingImpl extends FragmentPlayBinding {

    /**
     * Layout index 1, the LinearLayout held in mboundView1, includes page_empty, and that included
     * binding lands in slot 11 of the 15-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no binding expressions are placed in slots 12 to 14 and only passed
     * on to the superclass constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"page_empty"},
            new int[] {11},
            new int[] {com.pelvoro.wallpaper.R.layout.page_empty});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.play_iv_play, 12);
        sViewsWithIds.put(R.id.play_tv_play, 13);
        sViewsWithIds.put(R.id.play_iv_add, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener playCbxAllandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ModelIsCheckAll.getValue()
            boolean ModelIsCheckAllGetValue = playCbxAll.isChecked();
            // try to push a value to ModelIsCheckAll
            com.pelvoro.wallpaper.viewmodel.PlayFModel ModelIsCheckAllInModelAndModelIsCheckAllGetValue = mModel;
            if ((ModelIsCheckAllInModelAndModelIsCheckAllGetValue) != null) {
                // read Model.isCheckAll
                androidx.lifecycle.MutableLiveData<Boolean> ModelIsCheckAllGetValue1 = ModelIsCheckAllInModelAndModelIsCheckAllGetValue.isCheckAll();
                boolean ModelIsCheckAllGetValueJavaLangObjectNull = false;
                // read Model.isCheckAll != null
                ModelIsCheckAllGetValueJavaLangObjectNull = (ModelIsCheckAllGetValue1) != (null);
                if (ModelIsCheckAllGetValueJavaLangObjectNull) {
                    ModelIsCheckAllGetValue1.setValue(ModelIsCheckAllGetValue);
                }
            }
        }
    };
    // View Binding cache
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view into a 15-slot array, using sIncludes and sViewsWithIds, and
     * the private constructor then unpacks that array.
     */
    public FragmentPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, ids 0 to 4 as dispatched in onFieldChange;
        // each cast fixes which array slot feeds which superclass field, so a slot number must
        // match the layout's index for that view.
        super(bindingComponent, root, 5
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.pelvoro.wallpaper.databinding.PageEmptyBinding) bindings[11]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            );
        // Bound views have their tag reset to null once mapped; the id-only views in slots 12 to
        // 14 are left untouched.
        this.homeList.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.playCbxAll.setTag(null);
        this.playIvOrder.setTag(null);
        this.playLlPlay.setTag(null);
        this.playLvPlay.setTag(null);
        // Records this binding as the container of the included page_empty binding.
        setContainedBinding(this.playPageEmpty);
        this.playRlOption.setTag(null);
        this.playTvCancel.setTag(null);
        this.playTvDel.setTag(null);
        this.playTvOption.setTag(null);
        // Stores this binding on the root view so a later lookup of the binding for that view
        // returns this instance.
        setRootTag(root);
        // Sets the full-invalidation bit so the first executeBindings pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone is enough: every view-update mask in executeBindings includes it, and
                // the checkbox listeners are installed only when it is set.
                mDirtyFlags = 0x40L;
        }
        playPageEmpty.invalidateAll();
        requestRebind();
    }

    /**
     * Pending means either a local bit is set or the included binding has work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (playPageEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 9, the model, is accepted; any other id leaves the binding unchanged
        // and returns false.
        boolean variableSet = true;
        if (9 == variableId) {
            setModel((com.pelvoro.wallpaper.viewmodel.PlayFModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelvoro.wallpaper.viewmodel.PlayFModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x20 reruns every model-derived block in executeBindings, which also moves the
            // LiveData observers onto the new model's fields.
            mDirtyFlags |= 0x20L;
        }
        // Tells listeners on this binding that variable 9 changed.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding's LiveData observers follow the same lifecycle as this
        // one.
        playPageEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration (0, 2, 3, 4) or the
        // included binding (1); unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelData((androidx.lifecycle.MutableLiveData<java.util.List<com.pelvoro.wallpaper.entity.bean.WallpaperBean>>) object, fieldId);
            case 1 :
                return onChangePlayPageEmpty((com.pelvoro.wallpaper.databinding.PageEmptyBinding) object, fieldId);
            case 2 :
                return onChangeModelIsCheckAll((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeModelCheckNum((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeModelIsEdit((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, sets its own bit and returns true so the base class
     * schedules executeBindings; other field ids are ignored.
     */
    private boolean onChangeModelData(androidx.lifecycle.MutableLiveData<java.util.List<com.pelvoro.wallpaper.entity.bean.WallpaperBean>> ModelData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayPageEmpty(com.pelvoro.wallpaper.databinding.PageEmptyBinding PlayPageEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsCheckAll(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsCheckAll, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCheckNum(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelCheckNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsEdit(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsEdit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits 0x1, 0x4, 0x8 and 0x10 mark the data, isCheckAll, checkNum and isEdit LiveData, 0x2
        // the included binding, 0x20 a new model and 0x40 a full invalidation; masks combine them,
        // for example 0x61 = 0x40 | 0x20 | 0x1.
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change that arrives mid-pass sets
        // fresh bits and brings another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null model leaves every derived value at the defaults declared below.
        com.pelvoro.wallpaper.viewmodel.PlayFModel Model = mModel;
        int ModelDataIsEmptyViewGONEViewVISIBLE = 0;
        int ModelDataIsEmptyViewVISIBLEViewGONE = 0;
        boolean ModelDataSizeInt0 = false;
        float ModelDataSizeInt0Float1Float05 = 0.0f;
        com.pelvoro.wallpaper.adapter.WallpaperAdapter<com.pelvoro.wallpaper.entity.bean.WallpaperBean> ModelAdapter = null;
        boolean ModelIsCheckAllGetValue = false;
        java.lang.String ModelIsCheckAllCancelCheckAllCheckAllString = null;
        java.lang.Integer ModelCheckNumGetValue = null;
        boolean ModelCheckNumGetValueEqualInt0 = false;
        android.graphics.drawable.Drawable ModelCheckNumShapeBgCpR30ShapeBg545765R30 = null;
        int ModelIsEditViewVISIBLEViewGONE = 0;
        int ModelIsEditViewGONEViewVISIBLE = 0;
        java.lang.String playTvDelText = null;

        // 0x7d is the union of every mask tested inside, so a change to the included binding alone
        // (0x2) skips this whole section.
        if ((dirtyFlags & 0x7dL) != 0) {

            if ((dirtyFlags & 0x61L) != 0) {
                androidx.lifecycle.MutableLiveData<java.util.List<com.pelvoro.wallpaper.entity.bean.WallpaperBean>> ModelData = null;
                if ((Model) != (null)) {
                    // read Model.data
                    ModelData = Model.getData();
                }
                // Moves the observer for field 0 to the current data LiveData; a null model passes
                // null, so the old LiveData is no longer watched.
                updateLiveDataRegistration(0, ModelData);

                java.util.List<com.pelvoro.wallpaper.entity.bean.WallpaperBean> ModelDataGetValue = null;
                if (ModelData != null) {
                    // read Model.data.getValue()
                    ModelDataGetValue = ModelData.getValue();
                }
                boolean ModelDataIsEmpty = false;
                int ModelDataSize = 0;
                // A null LiveData or null list counts as non-empty with size 0, so the list stays
                // visible while the option controls are dimmed and disabled.
                if (ModelDataGetValue != null) {
                    // read Model.data.getValue().isEmpty()
                    ModelDataIsEmpty = ModelDataGetValue.isEmpty();
                    // read Model.data.getValue().size()
                    ModelDataSize = ModelDataGetValue.size();
                }
            // The bits set here and in the similar blocks below record which branch was taken; of
            // them only 0x8000 is read later.
            if((dirtyFlags & 0x61L) != 0) {
                if(ModelDataIsEmpty) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }
            // read Model.data.getValue().isEmpty() ? View.VISIBLE : View.GONE
            ModelDataIsEmptyViewVISIBLEViewGONE = ((ModelDataIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read Model.data.getValue().isEmpty() ? View.GONE : View.VISIBLE
            ModelDataIsEmptyViewGONEViewVISIBLE = ((ModelDataIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read Model.data.getValue().size() > 0
            ModelDataSizeInt0 = (ModelDataSize) > (0);
            // Example: three items give isEmpty false and size 3, so homeList is VISIBLE, the
            // empty page GONE, alpha 1.0 and the option enabled; an empty list gives homeList
            // GONE, the empty page VISIBLE, alpha 0.5 and the option disabled.
            if((dirtyFlags & 0x61L) != 0) {
                if(ModelDataSizeInt0) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            // read Model.data.getValue().size() > 0 ? 1.0f : 0.5f
            ModelDataSizeInt0Float1Float05 = ((ModelDataSizeInt0) ? (1.0f) : (0.5f));
            }
        // The adapter is not observed, only read on 0x20 or 0x40, so swapping it inside the same
        // model takes effect only after setModel or invalidateAll.
        if ((dirtyFlags & 0x60L) != 0) {
                if (Model != null) {
                    // read Model.adapter
                    ModelAdapter = Model.getAdapter();
                }
        }
        if ((dirtyFlags & 0x64L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsCheckAll = null;
                if (Model != null) {
                    // read Model.isCheckAll
                    ModelIsCheckAll = Model.isCheckAll();
                }
                // Moves the observer for field 2 to the current isCheckAll LiveData.
                updateLiveDataRegistration(2, ModelIsCheckAll);

                java.lang.Boolean ModelIsCheckAllValue = null;
                if (ModelIsCheckAll != null) {
                    // read Model.isCheckAll.getValue()
                    ModelIsCheckAllValue = ModelIsCheckAll.getValue();
                }
                // A null value unboxes to false, which gives an unchecked box and the check_all
                // label.
                ModelIsCheckAllGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ModelIsCheckAllValue);
            if((dirtyFlags & 0x64L) != 0) {
                if(ModelIsCheckAllGetValue) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            // read Model.isCheckAll.getValue() ? @string/cancel_check_all : @string/check_all
            ModelIsCheckAllCancelCheckAllCheckAllString = this.playCbxAll.getResources().getString((ModelIsCheckAllGetValue) ? (com.pelvoro.wallpaper.R.string.cancel_check_all) : (com.pelvoro.wallpaper.R.string.check_all));
        }
        if ((dirtyFlags & 0x68L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelCheckNum = null;
                if (Model != null) {
                    // read Model.checkNum
                    ModelCheckNum = Model.getCheckNum();
                }
                // Moves the observer for field 3 to the current checkNum LiveData.
                updateLiveDataRegistration(3, ModelCheckNum);

                if (ModelCheckNum != null) {
                    // read Model.checkNum.getValue()
                    ModelCheckNumGetValue = ModelCheckNum.getValue();
                }
                // A null count unboxes to 0. Example: a count of 3 gives shape_bg_cp_r30 and the
                // delete label plus "(3)"; 0 gives shape_bg_545765_r30 and the plain label; a
                // negative count gives the second background with the number appended.
                int ModelCheckNumGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(ModelCheckNumGetValue);
                // read Model.checkNum.getValue() > 0
                boolean ModelCheckNumGetValueGreaterInt0 = (ModelCheckNumGetValueUnboxed) > (0);
                // read Model.checkNum.getValue() == 0
                ModelCheckNumGetValueEqualInt0 = (ModelCheckNumGetValueUnboxed) == (0);
        if((dirtyFlags & 0x68L) != 0) {
            if(ModelCheckNumGetValueGreaterInt0) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
        }
        // 0x8000 is set exactly when the count is not 0, and it selects the numbered delete label
        // below.
        if((dirtyFlags & 0x68L) != 0) {
            if(ModelCheckNumGetValueEqualInt0) {
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
            }
        }
                // read Model.checkNum.getValue() > 0 ? @drawable/shape_bg_cp_r30 : @drawable/shape_bg_545765_r30
                ModelCheckNumShapeBgCpR30ShapeBg545765R30 = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.playTvDel.getContext(), (ModelCheckNumGetValueGreaterInt0) ? (com.pelvoro.wallpaper.R.drawable.shape_bg_cp_r30) : (com.pelvoro.wallpaper.R.drawable.shape_bg_545765_r30));
            }
        if ((dirtyFlags & 0x70L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsEdit = null;
                if (Model != null) {
                    // read Model.isEdit
                    ModelIsEdit = Model.isEdit();
                }
                // Moves the observer for field 4 to the current isEdit LiveData; a null value
                // unboxes to false, the normal mode.
                updateLiveDataRegistration(4, ModelIsEdit);

                java.lang.Boolean ModelIsEditValue = null;
                if (ModelIsEdit != null) {
                    // read Model.isEdit.getValue()
                    ModelIsEditValue = ModelIsEdit.getValue();
                }
                boolean ModelIsEditGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ModelIsEditValue);
            if((dirtyFlags & 0x70L) != 0) {
                // In edit mode playLlPlay and playTvOption are hidden while playRlOption and
                // playTvCancel are shown; outside edit mode it is the reverse.
                if(ModelIsEditGetValue) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x20000L;
                }
            }
                // read Model.isEdit.getValue() ? View.VISIBLE : View.GONE
                ModelIsEditViewVISIBLEViewGONE = ((ModelIsEditGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read Model.isEdit.getValue() ? View.GONE : View.VISIBLE
                ModelIsEditViewGONEViewVISIBLE = ((ModelIsEditGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // The label is built from the resource and the boxed count value.
        if ((dirtyFlags & 0x8000L) != 0) {
                // read @string/delete + "(" + Model.checkNum.getValue() + ")"
                playTvDelText = this.playTvDel.getResources().getString(com.pelvoro.wallpaper.R.string.delete) + "(" + ModelCheckNumGetValue + ")";
        }
        // A zero count replaces the label with the plain resource; the else branch nulls the text
        // when checkNum was not re-read, a case in which the write below is skipped too.
        if ((dirtyFlags & 0x68L) != 0) {
                if (ModelCheckNumGetValueEqualInt0) {
                        // read @string/delete
                        playTvDelText = this.playTvDel.getResources().getString(com.pelvoro.wallpaper.R.string.delete);
                }
        }
        else {
                playTvDelText = null;
        }
        // Passes the model's adapter to homeList through BindUtils.bindAdapter.
        if ((dirtyFlags & 0x60L) != 0) {
                com.pelvoro.wallpaper.utils.BindUtils.bindAdapter(this.homeList, ModelAdapter);
        }
        if ((dirtyFlags & 0x61L) != 0) {
                this.homeList.setVisibility(ModelDataIsEmptyViewGONEViewVISIBLE);
                this.playPageEmpty.getRoot().setVisibility(ModelDataIsEmptyViewVISIBLEViewGONE);
                this.playTvOption.setEnabled(ModelDataSizeInt0);

                // setAlpha is guarded for API 11; below it the dimming is skipped while the
                // enabled state still applies.
                if (getBuildSdkInt() >= 11) {

                        playIvOrder.setAlpha(ModelDataSizeInt0Float1Float05);
                        playLvPlay.setAlpha(ModelDataSizeInt0Float1Float05);
                        playTvOption.setAlpha(ModelDataSizeInt0Float1Float05);
                }
        }
        if ((dirtyFlags & 0x64L) != 0) {
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.playCbxAll, ModelIsCheckAllGetValue);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playCbxAll, ModelIsCheckAllCancelCheckAllCheckAllString);
        }
        // Listeners go on only during a full invalidation, so the reverse listener is installed
        // once and later model changes leave it in place.
        if ((dirtyFlags & 0x40L) != 0) {
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.playCbxAll, null, playCbxAllandroidCheckedAttrChanged);
        }
        // playTvOption's visibility follows isEdit, while its enabled state and alpha follow the
        // data list.
        if ((dirtyFlags & 0x70L) != 0) {
                this.playLlPlay.setVisibility(ModelIsEditViewGONEViewVISIBLE);
                this.playRlOption.setVisibility(ModelIsEditViewVISIBLEViewGONE);
                this.playTvCancel.setVisibility(ModelIsEditViewVISIBLEViewGONE);
                this.playTvOption.setVisibility(ModelIsEditViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x68L) != 0) {
                // Background and text both come from the same count read, so they always agree.
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.playTvDel, ModelCheckNumShapeBgCpR30ShapeBg545765R30);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playTvDel, playTvDelText);
        }
        // Runs the included binding's pending work last, after this binding's own views are
        // written.
        executeBindingsOn(playPageEmpty);
    }
}
