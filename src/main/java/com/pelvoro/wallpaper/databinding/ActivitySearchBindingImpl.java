/*
 * Wires the search screen to a SearchModel. The word LiveData fills the edit box and decides
 * whether the hot-tag list shows. The result list LiveData decides whether the results or the
 * included empty page are visible, and the model's two adapters go to the two RecyclerViews. Typed
 * text flows back into model.word through searchEditandroidTextAttrChanged. Model, word and list
 * changes only set bits in mDirtyFlags; executeBindings consumes them, adds derived bits locally,
 * updates the views and finally runs the included page_empty binding. That included binding is
 * also invalidated, checked for pending work and given the lifecycle owner alongside this one.
 */
package com.pelvoro.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvoro.byframe.basic.base.BaseBindingAdapter;
import com.pelvoro.wallpaper.R;
import com.pelvoro.wallpaper.adapter.WallpaperAdapter;
import com.pelvoro.wallpaper.entity.bean.WallpaperBean;
import com.pelvoro.wallpaper.utils.BindUtils;
import com.pelvoro.wallpaper.view.ClearEditText;
import com.pelvoro.wallpaper.viewmodel.SearchModel;

import java.util.List;

public class ActivitySearchBindingImpl extends ActivitySearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The single include, page_empty, sits under root slot 0 and is stored at slot 4 of the
        // six-slot bindings array; search_back is found by id into slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"page_empty"},
            new int[] {4},
            new int[] {R.layout.page_empty});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_back, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener searchEditandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the edit box text changes and copies that text into model.word; if the model
        // or its word LiveData is null, the text is read but dropped.
        @Override
        public void onChange() {
            // Inverse of model.word.getValue()
            //         is model.word.setValue((java.lang.String) callbackArg_0)
            SearchModel Model = mModel;
            // model.word != null
            boolean modelWordJavaLangObjectNull = false;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // TextViewBindingAdapter.getTextString(searchEdit)
            String textViewTextSearchEdit = null;
            // model.word
            MutableLiveData<String> modelWord = null;
            // model
            modelJavaLangObjectNull = (Model) != (null);
            if (modelJavaLangObjectNull) {

                modelWord = Model.getWord();

                modelWordJavaLangObjectNull = (modelWord) != (null);
            }
            textViewTextSearchEdit = TextViewBindingAdapter.getTextString(searchEdit);


            if (modelWordJavaLangObjectNull) {

                // Setting the value notifies this binding's observer, which through
                // onChangeModelWord marks bit 0x4 for the next pass.
                modelWord.setValue(((String) (textViewTextSearchEdit)));
            }
        }
    };

    public ActivitySearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots are reserved, matching local ids 0 to 2 as dispatched in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (ImageView) bindings[5]
            , (ClearEditText) bindings[1]
            , (PageEmptyBinding) bindings[4]
            , (RecyclerView) bindings[3]
            , (RecyclerView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchEdit.setTag(null);
        // Links the included page_empty binding to this one as its container; its own bindings are
        // run at the end of executeBindings.
        setContainedBinding(this.searchEmpty);
        this.searchList.setTag(null);
        this.searchTags.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // Invalidating the included binding as well makes both redraw everything on the next pass.
        searchEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included page counts as pending for this screen too.
        if (searchEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the id of the "model" variable
        if (9 == variableId) {
            setModel((SearchModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable SearchModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x8 lies in the list, word and adapter masks, so a new model has all of those
            // re-read from it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so any LiveData it observes follows this
        // screen's lifecycle.
        searchEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the registration slots: 0 is model.searchList, 1 the included page and
        // 2 model.word. Each handler sets its bit only for fieldId 0.
        switch (localFieldId) {
            case 0 :
                return onChangeModelSearchList((MutableLiveData<List<WallpaperBean>>) object, fieldId);
            case 1 :
                return onChangeSearchEmpty((PageEmptyBinding) object, fieldId);
            case 2 :
                return onChangeModelWord((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelSearchList(MutableLiveData<List<WallpaperBean>> ModelSearchList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchEmpty(PageEmptyBinding SearchEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelWord(MutableLiveData<String> ModelWord, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits 0x1 to 0x10 come from mDirtyFlags; bits 0x20 and above are set only in this local
        // copy, recording which side of each condition was taken.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelSearchListGetValueSize = 0;
        boolean modelSearchListGetValueSizeInt0 = false;
        SearchModel Model = mModel;
        MutableLiveData<String> modelWord = null;
        int modelSearchListGetValueSizeInt0ViewVISIBLEViewGON = 0;
        String modelWordGetValue = null;
        MutableLiveData<List<WallpaperBean>> modelSearchList = null;
        List<WallpaperBean> modelSearchListGetValue = null;
        boolean modelWordGetValueLengthInt0 = false;
        WallpaperAdapter<WallpaperBean> modelAdapter = null;
        int modelWordGetValueLengthInt0ViewGONEViewVISIBLE = 0;
        BaseBindingAdapter<ItemSearchHotBinding, String> modelTagAdapter = null;
        boolean modelSearchListGetValueJavaLangObjectNullModelSearchListGetValueSizeInt0 = false;
        boolean searchEmptygetRootIsEmpty = false;
        int searchEmptyGetRootVisibility = 0;

        // 0x1d covers list, word, model and invalidate; the list is read for all of them because
        // the empty-page decision below needs its size even when only the word changed.
        if ((dirtyFlags & 0x1dL) != 0) {



                if (Model != null) {
                    // read model.searchList
                    modelSearchList = Model.getSearchList();
                }
                updateLiveDataRegistration(0, modelSearchList);


                if (modelSearchList != null) {
                    // read model.searchList.getValue()
                    modelSearchListGetValue = modelSearchList.getValue();
                }


                // A null model, LiveData or list leaves the size at 0, so it is treated exactly
                // like an empty list.
                if ((modelSearchListGetValue) != (null)) {
                    // read model.searchList.getValue().size()
                    modelSearchListGetValueSize = modelSearchListGetValue.size();
                }
                // Result visibility depends on the list and model but not the word, hence the
                // narrower 0x19 mask. For example, 3 results give VISIBLE, while 0 or null give
                // GONE.
                if ((dirtyFlags & 0x19L) != 0) {


                    // read model.searchList.getValue().size() > 0
                    modelSearchListGetValueSizeInt0 = (modelSearchListGetValueSize) > (0);
                    if((dirtyFlags & 0x19L) != 0) {
                        if(modelSearchListGetValueSizeInt0) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                    // read model.searchList.getValue().size() > 0 ? View.VISIBLE : View.GONE
                    modelSearchListGetValueSizeInt0ViewVISIBLEViewGON = ((modelSearchListGetValueSizeInt0) ? (View.VISIBLE) : (View.GONE));
                }


                // read model.searchList.getValue().size() <= 0
                modelSearchListGetValueJavaLangObjectNullModelSearchListGetValueSizeInt0 = (modelSearchListGetValueSize) <= (0);
                if((dirtyFlags & 0x1dL) != 0) {
                    if(modelSearchListGetValueJavaLangObjectNullModelSearchListGetValueSizeInt0) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // The adapters are fetched only when the model itself changes or everything is
                // invalidated, never on LiveData value changes.
                if ((dirtyFlags & 0x18L) != 0) {

                        if (Model != null) {
                            // read model.adapter
                            modelAdapter = Model.getAdapter();
                            // read model.tagAdapter
                            modelTagAdapter = Model.getTagAdapter();
                        }
                }
        }
        // 0x1c covers word, model and invalidate. For example, the word "sky" has length 3, so the
        // hot-tag list is GONE; an empty or null word leaves it VISIBLE.
        if ((dirtyFlags & 0x1cL) != 0) {



                if (Model != null) {
                    // read model.word
                    modelWord = Model.getWord();
                }
                updateLiveDataRegistration(2, modelWord);


                if (modelWord != null) {
                    // read model.word.getValue()
                    modelWordGetValue = modelWord.getValue();
                }


                // read model.word.getValue().length() > 0
                modelWordGetValueLengthInt0 = (modelWordGetValue != null ? modelWordGetValue.length() : 0) > (0);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(modelWordGetValueLengthInt0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read model.word.getValue().length() > 0 ? View.GONE : View.VISIBLE
                modelWordGetValueLengthInt0ViewGONEViewVISIBLE = ((modelWordGetValueLengthInt0) ? (View.GONE) : (View.VISIBLE));
        }
        // When only the list changed the 0x1c block is skipped, yet an empty list still needs the
        // word's length for the empty-page decision, so the word is read and registered here as
        // well.
        if ((dirtyFlags & 0x400L) != 0) {
                // the empty page also depends on the search word when the list is empty

                if (Model != null) {
                    // read model.word
                    modelWord = Model.getWord();
                }
                updateLiveDataRegistration(2, modelWord);


                if (modelWord != null) {
                    // read model.word.getValue()
                    modelWordGetValue = modelWord.getValue();
                }


                // read model.word.getValue().length() > 0
                modelWordGetValueLengthInt0 = modelWordGetValue != null && modelWordGetValue.length() > 0;
                if((dirtyFlags & 0x1cL) != 0) {
                    if(modelWordGetValueLengthInt0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
        }
        // The empty page shows only for an empty result list with a non-empty word. An empty list
        // with "sky" gives VISIBLE, an empty list with an empty word gives GONE, and any results
        // give GONE.
        if ((dirtyFlags & 0x1dL) != 0) {

                // read model.searchList.getValue().size() <= 0 ? model.word.getValue().length() > 0 : false
                searchEmptygetRootIsEmpty = modelSearchListGetValueJavaLangObjectNullModelSearchListGetValueSizeInt0 ? modelWordGetValueLengthInt0 : false;
                if((dirtyFlags & 0x1dL) != 0) {
                    if(searchEmptygetRootIsEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                searchEmptyGetRootVisibility = ((searchEmptygetRootIsEmpty) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.searchEdit, modelWordGetValue);
            this.searchTags.setVisibility(modelWordGetValueLengthInt0ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The text watcher is attached only on a full invalidate (bit 0x10), not on every
            // value change.
            TextViewBindingAdapter.setTextWatcher(this.searchEdit, null, null, null, searchEditandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            searchEmpty.getRoot().setVisibility(searchEmptyGetRootVisibility);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // When the model is null, both adapters passed here are null.
            BindUtils.bindAdapter(this.searchList, modelAdapter);
            BindUtils.bindAdapter(this.searchTags, modelTagAdapter);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.searchList.setVisibility(modelSearchListGetValueSizeInt0ViewVISIBLEViewGON);
        }
        // Runs the included page's pending bindings after this screen's own views are set.
        executeBindingsOn(searchEmpty);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.searchList
        flag 1 (0x2L): searchEmpty
        flag 2 (0x4L): model.word
        flag 3 (0x8L): model
        flag 4 (0x10L): null
        flag 5 (0x20L): model.searchList.getValue().size() > 0 is false
        flag 6 (0x40L): model.searchList.getValue().size() > 0 is true
        flag 7 (0x80L): model.word.getValue().length() > 0 is false
        flag 8 (0x100L): model.word.getValue().length() > 0 is true
        flag 9 (0x200L): model.searchList.getValue().size() <= 0 is false
        flag 10 (0x400L): model.searchList.getValue().size() <= 0 is true
        flag 11 (0x800L): empty page hidden
        flag 12 (0x1000L): empty page shown
    flag mapping end*/
}
