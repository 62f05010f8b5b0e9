/*
 * Pages through image items in a ViewPager2, creating one ImageDetailsFragment per item from its
 * id and banner flag. setData replaces the whole list and refreshes it. getItemId and containsItem
 * tie each page to its item id, which lets FragmentStateAdapter keep or drop fragments when the
 * list changes.
 */
package com.pelvoro.wallpaper.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.pelvoro.wallpaper.entity.bean.BaseItemBean
import com.pelvoro.wallpaper.fragment.ImageDetailsFragment

class ImagePageAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    var list: MutableList<BaseItemBean> = ArrayList()

    override fun getItemCount(): Int {
        return list.size
    }

    override fun createFragment(position: Int): Fragment {
        return ImageDetailsFragment.newInstance(list[position].id,list[position].isBanner)
    }

    fun setData(list: List<BaseItemBean>?) {
        this.list.clear()
        this.list.addAll(list ?: emptyList())
        notifyDataSetChanged()
    }

    override fun getItemId(position: Int): Long {
        return list[position].id.toLong()
    }

    /**
     * A linear scan over the current ids; for example, ids [5, 9] contain 9 but not 7.
     */
    override fun containsItem(itemId: Long): Boolean {
        return (0 until itemCount).any { getItemId(it) == itemId }
    }
}
