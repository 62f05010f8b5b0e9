/*
 * Shows a grid of wallpaper items where banner items become auto-playing carousels and the rest
 * become image cards with a mask, edit state and check box. Checks are kept as a set of item ids;
 * check, checkAll and delCheckItem change that set and refresh the list. Edit mode and mask
 * visibility are held in fields and pushed into each image binding as it is bound.
 */
package com.pelvoro.wallpaper.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.pelvoro.byframe.basic.base.BaseBindingAdapter
import com.pelvoro.byframe.basic.base.BaseBindingViewHolder
import com.pelvoro.wallpaper.R
import com.pelvoro.wallpaper.databinding.ItemBannerBinding
import com.pelvoro.wallpaper.databinding.ItemImageBinding
import com.pelvoro.wallpaper.entity.bean.BaseItemBean
import com.pelvoro.wallpaper.entity.bean.WallpaperBannerRecommends
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener

class WallpaperAdapter<T : BaseItemBean> (context: Context, var isLocal: Boolean = false, var isSearch : Boolean = false) : BaseBindingAdapter<ViewDataBinding, T>(context) {

    private var TYPE_IMAGE = 0
    private val TYPE_BANNER = 1
    /**
     * Attached only when a banner view is first bound, so it must be set before then to reach that
     * carousel.
     */
    private var bannerClickListener: OnBannerListener<WallpaperBannerRecommends>? = null
    private var isEdit = false
    private var showMask = true
    /**
     * Holds item ids, not positions, so items that share an id share one check state.
     */
    var checked = hashSetOf<Int>()
    fun setBannerClickListener(listener: OnBannerListener<WallpaperBannerRecommends>) {
        bannerClickListener = listener
    }

    /**
     * The layout is chosen here by view type, and bindData later tells the two apart by binding
     * class.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBindingViewHolder {
        val binding: ViewDataBinding = if (viewType == TYPE_IMAGE) {
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_image, parent, false)
        } else {
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_banner, parent, false)
        }
        return BaseBindingViewHolder(binding.root)
    }


    override fun onBindViewHolder(holder: BaseBindingViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
    }

    override fun getItemCount() = getData().size

    /**
     * Not used to pick a layout here, since onCreateViewHolder inflates by view type.
     */
    override fun bindLayout(): Int {
        return 0
    }

    override fun getItemViewType(position: Int): Int {
        // Only an explicit true marks a banner; anything else is shown as an image.
        return if (getData()[position].isBanner == true){
            TYPE_BANNER
        }else{
            TYPE_IMAGE
        }
    }

    override fun bindData(binding: ViewDataBinding, index: Int) {
        if (binding is ItemBannerBinding){
            // A banner view is set up once with an indicator, touch paging, a 5000 ms loop, its
            // adapter, start and the click listener. A recycled banner only receives the new list.
            if (binding.itemBanner.adapter == null) {
                binding.itemBanner.setIndicator(CircleIndicator(
                    context
                ))
                binding.itemBanner.setUserInputEnabled(true).setLoopTime(5000L)
                binding.itemBanner.setAdapter(BannerAdapter(
                    getItem(index).bannerList,context
                ))
                binding.itemBanner.start()
                binding.itemBanner.setOnBannerListener(bannerClickListener)
            } else {
                binding.itemBanner.adapter.setDatas(getItem(index).bannerList)
            }
        } else if (binding is ItemImageBinding){
            // The mask is made transparent or set back to its layout background, so a recycled
            // view follows maskShow.
            if(!showMask){
                binding.itemMask.setBackgroundColor(Color.TRANSPARENT)
            } else {
                binding.itemMask.setBackgroundResource(R.drawable.shape_bg_mask_r11_66)
            }
            binding.info = getData()[index]
            binding.isLocal = isLocal
            binding.isEdit = isEdit
            binding.isSearch = isSearch
            // The check icon follows whether this item's id is in checked.
            if(checked.contains(getItem(index).id)){
                binding.itemCheck.setImageResource(R.mipmap.img_checkbox_selected)
            }else{
                binding.itemCheck.setImageResource(R.mipmap.img_checkbox_normal)
            }
        }

    }

    fun setEdit(isEdit: Boolean){
        this.isEdit = isEdit
        notifyDataSetChanged()
    }

    /**
     * Toggles the item's id and redraws only that row. For example, id 7 is added if absent and
     * removed if present.
     */
    fun check(index: Int){
        if (checked.contains(getItem(index).id)){
            checked.remove(getItem(index).id)
        }else{
            checked.add(getItem(index).id)
        }
        notifyItemChanged(index)
    }

    fun checkAll(check: Boolean){
        // Checking all collects every current id, while unchecking swaps in an empty set.
        checked = if (check){
            getData().mapTo(hashSetOf()) {
                it.id
            }
        }else{
            hashSetOf()
        }
        notifyDataSetChanged()
    }

    fun isCheckAll() : Boolean {
        // Compares counts only, so 5 items and 5 checked ids count as all checked.
        return getData().size == checked.size
    }

    fun checkNum() : Int{
        return checked.size
    }

    fun delCheckItem() : List<T>{
        // Collects the items whose id is checked, removes them from the data, clears the checks
        // and returns the removed items to the caller.
        val list = getData().filter { item ->
            checked.contains(item.id)
        }
        data.removeAll(list)
        checked = hashSetOf()
        notifyDataSetChanged()
        return list
    }

    fun maskShow(show: Boolean){
        // A full refresh is needed because every image card reads the mask flag on bind.
        showMask = show
        notifyDataSetChanged()
    }

}
