/*
 * Drives the home screen header from two inputs. A HomeFModel's categoryList LiveData decides
 * whether the sub-tab row is shown. The checked state of two radio buttons sets each button's text
 * colour and size and the visibility of one image per button. Both inputs feed a single
 * mDirtyFlags bit mask guarded by synchronized(this): setModel, the LiveData observer and two
 * inverse listeners OR in bits and request a rebind, and executeBindings takes and clears the
 * mask, then recomputes and applies only the groups whose bits are set. A full invalidate sets
 * 0x10, which every group mask includes.
 */
package com.pelvoro.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.pelvoro.wallpaper.R;
import com.pelvoro.wallpaper.viewmodel.HomeFModel;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views reached only by id, in slots 6 to 10: the radio group, search and sort icons, a
        // tab layout and the ViewPager2.
        sViewsWithIds.put(R.id.home_rg_type, 6);
        sViewsWithIds.put(R.id.home_iv_search, 7);
        sViewsWithIds.put(R.id.home_iv_sort, 8);
        sViewsWithIds.put(R.id.home_tab, 9);
        sViewsWithIds.put(R.id.home_page, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Its visibility follows homeTabDynamic's checked state: VISIBLE while checked, GONE
     * otherwise.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Its visibility follows homeTabStatic's checked state in the same way.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    // Inverse Binding Event Handlers
    private InverseBindingListener homeTabDynamicandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
        synchronized(FragmentHomeBindingImpl.this) {
                // 0x4 makes the next pass re-read homeTabDynamic.isChecked() and restyle that
                // button; the input is the view's own state, not a model field.
                mDirtyFlags |= 0x4L;
        }
            // Schedules a bind rather than running one, so the styling changes on the next
            // executeBindings pass.
            requestRebind();
        }
    };
    private InverseBindingListener homeTabStaticandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
        synchronized(FragmentHomeBindingImpl.this) {
                // Same as the dynamic listener, but bit 0x8 triggers the homeTabStatic group.
                mDirtyFlags |= 0x8L;
        }
            requestRebind();
        }
    };

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root at 0, bound views at 1 to 5, id-only views at 6 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, slot 0, which executeBindings points at model.categoryList. The
        // casts follow the superclass parameter order, not slot order.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (androidx.viewpager2.widget.ViewPager2) bindings[10]
            , (android.widget.RadioGroup) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RadioButton) bindings[3]
            );
        this.homeSubTab.setTag(null);
        this.homeTabDynamic.setTag(null);
        this.homeTabStatic.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // The first pass this schedules also installs both inverse listeners, because it runs with
        // bit 0x10 set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x10 alone, which is enough: 0x13, 0x14, 0x18 and 0x10 all contain it,
                // so one pass recomputes every group and attaches the check listeners.
                mDirtyFlags = 0x10L;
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
        // 9: model
        if (9 == variableId) {
            setModel((com.pelvoro.wallpaper.viewmodel.HomeFModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable HomeFModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x2 is only in mask 0x13, so a new model redoes the sub-tab visibility but not the
            // button styling, which depends only on the views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast holds because slot 0 is only ever registered with the categoryList
                // LiveData in executeBindings.
                return onChangeModelCategoryList((androidx.lifecycle.MutableLiveData<java.util.List<com.pelvoro.wallpaper.entity.bean.CategoryBean>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelCategoryList(androidx.lifecycle.MutableLiveData<java.util.List<com.pelvoro.wallpaper.entity.bean.CategoryBean>> ModelCategoryList, int fieldId) {
        // 0: any property
        if (fieldId == 0) {
            // A LiveData change arrives as field id 0, and bit 0x1 falls in mask 0x13, so a new
            // list value refreshes the sub-tab visibility.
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
            // Copying and clearing under the lock lets a change made during this pass set bits for
            // the next one instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvoro.wallpaper.viewmodel.HomeFModel model = mModel;
        int modelCategoryListGetValueVisibility = 0;
        boolean homeTabDynamicBoolean = false;
        int homeTabDynamicBooleanViewVISIBLEViewGONE = 0;
        float homeTabDynamicBooleanFontTitleFontTitleUncheck = 0f;
        int homeTabDynamicBooleanTextColorTextMajorTextColorTextContent = 0;
        float homeTabStaticBooleanFontTitleFontTitleUncheck = 0f;
        int homeTabStaticBooleanViewVISIBLEViewGONE = 0;
        int homeTabStaticBooleanTextColorTextMajorTextColorTextContent = 0;
        boolean homeTabStaticBoolean = false;
        androidx.lifecycle.MutableLiveData<java.util.List<com.pelvoro.wallpaper.entity.bean.CategoryBean>> modelCategoryList = null;
        android.content.res.Resources homeTabStaticResources = null;
        android.content.res.Resources homeTabDynamicResources = null;
        boolean modelCategoryListGetValueNotNull = false;
        java.util.List<com.pelvoro.wallpaper.entity.bean.CategoryBean> modelCategoryListGetValue = null;

        // Entered for a new LiveData value (0x1), a new model (0x2) or a full invalidate (0x10).
        if ((dirtyFlags & 0x13L) != 0) {



                // read model.categoryList
                modelCategoryList = (model != null) ? model.getCategoryList() : null;
                // Moves the slot 0 observer to the current LiveData and drops any earlier one;
                // with a null model the LiveData is null and the registration is cleared.
                updateLiveDataRegistration(0, modelCategoryList);


                // read model.categoryList.getValue()
                modelCategoryListGetValue = (modelCategoryList != null) ? modelCategoryList.getValue() : null;


                // read model.categoryList.getValue() != null
                modelCategoryListGetValueNotNull = (modelCategoryListGetValue) != (null);
            // For example, a null model gives a null list, so homeSubTab becomes GONE. A LiveData
            // holding an empty list still gives VISIBLE, since only null is tested.
            if((dirtyFlags & 0x13L) != 0) {
                if(modelCategoryListGetValueNotNull) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


                // read model.categoryList.getValue() != null ? View.VISIBLE : View.GONE
                modelCategoryListGetValueVisibility = ((modelCategoryListGetValueNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Entered when homeTabDynamic's check changed (0x4) or after a full invalidate (0x10); it
        // reads the button itself, not the model.
        if ((dirtyFlags & 0x14L) != 0) {



                // read homeTabDynamic.isChecked()
                homeTabDynamicBoolean = homeTabDynamic.isChecked();
            if((dirtyFlags & 0x14L) != 0) {
                if(homeTabDynamicBoolean) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }


                // read homeTabDynamic.isChecked() ? View.VISIBLE : View.GONE
                homeTabDynamicBooleanViewVISIBLEViewGONE = ((homeTabDynamicBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x14L) != 0) {
                if(homeTabDynamicBoolean) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

                // Takes the resources from the button's own context, so the dimensions resolve for
                // that view.
                homeTabDynamicResources = homeTabDynamic.getResources();

                // read homeTabDynamic.isChecked() ? @dimen/font_title : @dimen/font_title_uncheck
                homeTabDynamicBooleanFontTitleFontTitleUncheck = ((homeTabDynamicBoolean) ? (homeTabDynamicResources.getDimension(R.dimen.font_title)) : (homeTabDynamicResources.getDimension(R.dimen.font_title_uncheck)));

                // read homeTabDynamic.isChecked() ? @color/text_major : @color/text_content
                homeTabDynamicBooleanTextColorTextMajorTextColorTextContent = ((homeTabDynamicBoolean) ? (getColorFromResource(homeTabDynamic, R.color.text_major)) : (getColorFromResource(homeTabDynamic, R.color.text_content)));
        }
        // Same steps as the dynamic group, triggered by 0x8 or 0x10 and reading homeTabStatic.
        if ((dirtyFlags & 0x18L) != 0) {



                // read homeTabStatic.isChecked()
                homeTabStaticBoolean = homeTabStatic.isChecked();
            if((dirtyFlags & 0x18L) != 0) {
                if(homeTabStaticBoolean) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                }
            }


                // read homeTabStatic.isChecked() ? View.VISIBLE : View.GONE
                homeTabStaticBooleanViewVISIBLEViewGONE = ((homeTabStaticBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x18L) != 0) {
                if(homeTabStaticBoolean) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }

                homeTabStaticResources = homeTabStatic.getResources();

                // read homeTabStatic.isChecked() ? @dimen/font_title : @dimen/font_title_uncheck
                homeTabStaticBooleanFontTitleFontTitleUncheck = ((homeTabStaticBoolean) ? (homeTabStaticResources.getDimension(R.dimen.font_title)) : (homeTabStaticResources.getDimension(R.dimen.font_title_uncheck)));

                // read homeTabStatic.isChecked() ? @color/text_major : @color/text_content
                homeTabStaticBooleanTextColorTextMajorTextColorTextContent = ((homeTabStaticBoolean) ? (getColorFromResource(homeTabStatic, R.color.text_major)) : (getColorFromResource(homeTabStatic, R.color.text_content)));
        }
        // Each write below is gated by the same mask as the computation of its value, so the 0
        // defaults declared above never reach a view.
        if ((dirtyFlags & 0x13L) != 0) {

            this.homeSubTab.setVisibility(modelCategoryListGetValueVisibility);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // getColorFromResource is a ViewDataBinding helper that resolves the colour id against
            // this button.
            this.homeTabDynamic.setTextColor(homeTabDynamicBooleanTextColorTextMajorTextColorTextContent);
            // getDimension returns pixels and this adapter applies the size in pixel units, so the
            // dimen is not scaled a second time.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.homeTabDynamic, homeTabDynamicBooleanFontTitleFontTitleUncheck);
            this.mboundView2.setVisibility(homeTabDynamicBooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only on a full invalidate, so each inverse listener is installed once with no
            // plain OnCheckedChangeListener. From then on, checking or unchecking either button
            // sets its bit and restyles it.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.homeTabDynamic, (android.widget.CompoundButton.OnCheckedChangeListener)null, homeTabDynamicandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.homeTabStatic, (android.widget.CompoundButton.OnCheckedChangeListener)null, homeTabStaticandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.homeTabStatic.setTextColor(homeTabStaticBooleanTextColorTextMajorTextColorTextContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.homeTabStatic, homeTabStaticBooleanFontTitleFontTitleUncheck);
            // With homeTabStatic checked, mboundView4 becomes VISIBLE with text_major colour and
            // font_title size; unchecked, it gets GONE, text_content and font_title_uncheck.
            this.mboundView4.setVisibility(homeTabStaticBooleanViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.categoryList
        flag 1 (0x2L): model
        flag 2 (0x4L): homeTabDynamic checked
        flag 3 (0x8L): homeTabStatic checked
        flag 4 (0x10L): null
        higher flags: branches of the conditional expressions above
    flag mapping end*/
}
