/*
 * Supplies banner recommendation items to the youth banner carousel. Each page is inflated from
 * item_banner_image with data binding, and its item is written into the binding's info variable.
 */
package com.pelvoro.wallpaper.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.pelvoro.byframe.basic.base.BaseBindingViewHolder
import com.pelvoro.wallpaper.R
import com.pelvoro.wallpaper.databinding.ItemBannerImageBinding
import com.pelvoro.wallpaper.entity.bean.WallpaperBannerRecommends

class BannerAdapter(datas: List<WallpaperBannerRecommends?>?, var context: Context?) :
    com.youth.banner.adapter.BannerAdapter<WallpaperBannerRecommends?, BaseBindingViewHolder?>(datas) {
    /**
     * The inflater comes from the stored context rather than the parent, so context must be set
     * before pages are created.
     */
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BaseBindingViewHolder {
        val binding =
            DataBindingUtil.inflate<ItemBannerImageBinding>(LayoutInflater.from(context), R.layout.item_banner_image, parent, false)
        return BaseBindingViewHolder(binding.root)
    }


    override fun onBindView(
        holder: BaseBindingViewHolder?,
        data: WallpaperBannerRecommends?,
        position: Int,
        size: Int
    ) {
        // The holder keeps only the root view, so the binding is fetched back from it; the item is
        // read from mDatas by position rather than from the data argument.
        val binding = DataBindingUtil.getBinding<ItemBannerImageBinding>(holder!!.itemView)
        if (binding != null) {
            binding.info = mDatas[position]
        }
    }
}
