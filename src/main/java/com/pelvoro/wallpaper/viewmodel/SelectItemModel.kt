/*
 * Backs a single-choice list that serves either language or timing selection, depending on type.
 * The adapter shows the check mark and the plain background only on the row at checkIndex.
 * itemSelected sends a tapped index either to the language path, which stores it, applies it and
 * broadcasts a refresh, or to the timing path, which saves it to preferences. itemSelected never
 * changes checkIndex, so moving the mark is the caller's job.
 */
package com.pelvoro.wallpaper.viewmodel

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.pelvoro.byframe.basic.base.BaseBindingAdapter
import com.pelvoro.wallpaper.R
import com.pelvoro.wallpaper.activity.SelectItemActivity
import com.pelvoro.wallpaper.base.MBaseViewModel
import com.pelvoro.wallpaper.databinding.ItemSelectBinding
import com.pelvoro.wallpaper.entity.const_.SPKey
import com.pelvoro.wallpaper.utils.LanguageUtils
import com.pelvoro.wallpaper.utils.RxBus
import com.pelvoro.wallpaper.utils.SPUtils

class SelectItemModel : MBaseViewModel() {

    /**
     * Index of the row drawn as checked; it must be set and the adapter rebound for the mark to
     * move.
     */
    var checkIndex: Int = 0
    /**
     * Any value other than LANGUAGE sends selections down the timing path.
     */
    var type = SelectItemActivity.Companion.TYPE.LANGUAGE
    val title: MutableLiveData<String> = MutableLiveData()
    var items: ArrayList<String> = arrayListOf()

    /**
     * Built on first access, so iView must already provide an activity by then.
     */
    val adapter: BaseBindingAdapter<ItemSelectBinding, String> by lazy {
        object :
            BaseBindingAdapter<ItemSelectBinding, String>(iView.activity()) {
            override fun bindData(binding: ItemSelectBinding, index: Int) {
                binding.label = data[index]
                // Only the row equal to checkIndex gets the check and the r11 background; every
                // other row gets the _a variant.
                binding.itemSelectCheck.visibility =
                    if (checkIndex == index) View.VISIBLE else View.GONE
                binding.root.setBackgroundResource(
                    if (checkIndex == index) R.drawable.shape_bg_white_r11
                    else R.drawable.shape_bg_white_r11_a
                )
            }

            override fun bindLayout(): Int {
                return R.layout.item_select
            }
        }
    }

    override fun init() {

    }

    fun itemSelected(index: Int) {
        if (type == SelectItemActivity.Companion.TYPE.LANGUAGE){
            languageSelected(index)
        }else {
            timingSelected(index)
        }
    }

    /**
     * 语言切换事件处理：保存语言种类，修改app语言并通知刷新
     */
    private fun languageSelected(index: Int){
        // The index is stored before the app language is changed and before other screens are told
        // to refresh.
        LanguageUtils.setLanguage(iView.activity(), index)
        //修改app语言
        LanguageUtils.changeAppLanguage(iView.activity())
        //通知其他activity刷新
        RxBus.getInstance().post("ActivityRefresh", "1")
    }

    /**
     * 定时选择事件处理：保存定时选项
     */
    private fun timingSelected(index: Int){
        // Saves the raw list index, so the order of items decides what the stored number means.
        SPUtils.put(iView.activity(), SPKey.FILE_NAME, SPKey.KEY_TIMING, index)
    }


}
