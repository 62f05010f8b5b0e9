/*
 * Shows local wallpapers with the item_image layout, binding each WallpaperBean at its index to
 * the layout's info variable through the base binding adapter.
 */
package com.pelvoro.wallpaper.adapter

import android.content.Context

import com.pelvoro.byframe.basic.base.BaseBindingAdapter
import com.pelvoro.wallpaper.R
import com.pelvoro.wallpaper.databinding.ItemImageBinding
import com.pelvoro.wallpaper.entity.bean.WallpaperBean

class LocalAdapter(context: Context) :
    BaseBindingAdapter<ItemImageBinding, WallpaperBean>(context) {
    override fun bindLayout(): Int {
        return R.layout.item_image
    }

    override fun bindData(binding: ItemImageBinding, index: Int) {
        binding.info = getItem(index)
    }
}
