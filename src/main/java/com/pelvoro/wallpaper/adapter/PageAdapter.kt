/*
 * Builds the home tab pages as WallpaperFragments. With no category list there is a single
 * recommend page; otherwise an all page sits at position 0, followed by one page per category.
 * Item ids come from the game id for the all page and from category ids for the rest, and
 * containsItem checks against them so pages follow category changes.
 */
package com.pelvoro.wallpaper.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.pelvoro.wallpaper.entity.bean.CategoryBean
import com.pelvoro.wallpaper.fragment.WallpaperFragment
import com.pelvoro.wallpaper.viewmodel.HomeFModel


class PageAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    var categoryList : MutableList<CategoryBean>? = null

    override fun getItemCount(): Int {
        var size = 0
        if (categoryList != null)
            size = categoryList!!.size
        // One extra page always comes first: a null list gives 1 page, and three categories give
        // 4.
        return size + 1

    }

    override fun createFragment(position: Int): Fragment {
        var type : String
        if (categoryList == null){
            type = "recommend"
        }else{
            if (position == 0){
                type = "childTabAll"
            }else{
                type = ""
            }
        }
        // Position 0 never gets a category; with three categories, position 2 gets
        // categoryList[1].
        return WallpaperFragment.newInstance(if (position != 0 && categoryList != null) categoryList!![position-1] else null,type)
    }

    fun setData(list: MutableList<CategoryBean>?) {
        // Old contents are cleared before new ones are added, so the list is replaced rather than
        // appended to.
        categoryList?.clear()
        if (list == null){
            categoryList = null
        }else {
            if (categoryList == null)
                categoryList = arrayListOf()
            categoryList!!.addAll(list)
        }
        notifyDataSetChanged()
    }

    override fun getItemId(position: Int): Long {
        // With no list, the only page has id 0.
        return if (categoryList == null){
            0
        }else{
            if (position == 0){
                // Without a gameId, the "all" page gets a fixed id that no Int id can take.
                HomeFModel.gameId?.toLong() ?: Long.MIN_VALUE
            }else{
                categoryList!![position-1].id.toLong()
            }
        }
    }

    override fun containsItem(itemId: Long): Boolean {
        return (0 until itemCount).any { getItemId(it) == itemId }
    }
}
