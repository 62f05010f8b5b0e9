/*
 * Backs the search screen. It shows hot search words from shared preferences in tagAdapter, and
 * search results in a WallpaperAdapter built in search mode. init fills the tag list once. word
 * and searchList hold the query and its results for observers.
 */
package com.pelvoro.wallpaper.viewmodel

import androidx.lifecycle.MutableLiveData
import com.pelvoro.byframe.basic.base.BaseBindingAdapter
import com.pelvoro.wallpaper.R
import com.pelvoro.wallpaper.adapter.WallpaperAdapter
import com.pelvoro.wallpaper.base.MBaseViewModel
import com.pelvoro.wallpaper.databinding.ItemSearchHotBinding
import com.pelvoro.wallpaper.entity.bean.WallpaperBean
import com.pelvoro.wallpaper.entity.const_.SPKey
import com.pelvoro.wallpaper.utils.SPUtils

class SearchModel : MBaseViewModel() {

    val word = MutableLiveData<String>()
    val searchList = MutableLiveData<List<WallpaperBean>>()



    override fun init() {
        tagAdapter.setData(getTags())
    }

    /**
     * Each row binds one tag string into the item_search_hot layout.
     */
    val tagAdapter: BaseBindingAdapter<ItemSearchHotBinding, String> by lazy {
        object : BaseBindingAdapter<ItemSearchHotBinding, String>(
            iView.activity()
        ) {
            override fun bindLayout(): Int {
                return R.layout.item_search_hot
            }

            override fun bindData(binding: ItemSearchHotBinding, position: Int) {
                binding.setText(data[position])
            }

        }
    }
    val adapter by lazy {
        WallpaperAdapter<WallpaperBean>(
            iView.activity(),
            isLocal = false,
            isSearch = true
        )
    }

    // Hot search words are stored as one comma-separated string
    private fun getTags(): List<String> {
        // Stays empty when the preference key was never stored.
        var tags: List<String> = ArrayList<String>()
        // Comparing with true treats a null answer the same as an absent key.
        if (SPUtils.contains(
                iView.activity(),
                SPKey.FILE_NAME,
                SPKey.KEY_CONFIG_SEARCH_WORD
            ) == true
        ) {
            // A stored value "cats,cars" gives two tags, "cats" and "cars"; a stored empty string
            // gives one empty tag.
            tags = (SPUtils.get(
                iView.activity(),
                SPKey.FILE_NAME,
                SPKey.KEY_CONFIG_SEARCH_WORD,
                ""
            ) as String).split(",")
        }
        return tags
    }
}
