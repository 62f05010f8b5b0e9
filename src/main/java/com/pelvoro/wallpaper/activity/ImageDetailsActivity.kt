/*
 * Shows wallpapers in a vertical ViewPager2 and opens at the one the caller picked. start packs
 * the id, a source type, an optional position, a search word and a category id into the intent.
 * initData uses the type to choose a database query, works out the start position, and hands the
 * list to an ImagePageAdapter stored on the view model. Banner sources are first mapped from
 * recommend entries to their wallpapers.
 */
package com.pelvoro.wallpaper.activity

import android.app.Activity
import android.content.Intent

import androidx.media3.common.Player
import androidx.viewpager2.widget.ViewPager2

import com.pelvoro.wallpaper.R
import com.pelvoro.wallpaper.adapter.ImagePageAdapter
import com.pelvoro.wallpaper.base.MBaseActivity
import com.pelvoro.wallpaper.dao.AppDataBase
import com.pelvoro.wallpaper.databinding.ActivityImagePageBinding
import com.pelvoro.wallpaper.entity.bean.BaseItemBean
import com.pelvoro.wallpaper.entity.bean.WallpaperBannerRecommends
import com.pelvoro.wallpaper.entity.bean.WallpaperBean
import com.pelvoro.wallpaper.viewmodel.HomeFModel
import com.pelvoro.wallpaper.viewmodel.ImagePageModel

class ImageDetailsActivity : MBaseActivity<ImagePageModel, ActivityImagePageBinding>() {
    override fun bindLayout(): Int {
        return R.layout.activity_image_page
    }

    private var player:Player? = null
    override fun bindData() {
        binding.setModel(viewModel)
    }

    override fun initData() {
        // -1 means no position was given, so the start page is found by wallpaper id below.
        var initPos = intent.getIntExtra("pos", -1)
        val initImgId = intent.getIntExtra("id", 0)
        val type = intent.getStringExtra("type")
        val word = intent.getStringExtra("word")
        val categoryId = intent.getIntExtra("categoryId", 0)
        // The type picks the query: "childTabAll" needs HomeFModel.gameId to be set, "local"
        // passes the category id as a string, and any unknown type falls back to a category query.
        var list: List<BaseItemBean> = when (type) {
            "banner" -> AppDataBase.getInstance(this).recommendDao().allList()
            "childTabAll" -> AppDataBase.getInstance(this).wallpaperDao()
                .listByGame(HomeFModel.gameId!!,HomeFModel.type,HomeFModel.orderKey)
            "search" -> AppDataBase.getInstance(this).wallpaperDao().listByName(word ?: "")
            "play" -> AppDataBase.getInstance(this).downloadDao().playList(true)
            "local" -> AppDataBase.getInstance(this).downloadDao().listByGame(categoryId.toString())
            "recommend" -> AppDataBase.getInstance(this).wallpaperDao().allList(HomeFModel.type, HomeFModel.orderKey)
            "localAll" -> AppDataBase.getInstance(this).downloadDao().allList()
            else -> AppDataBase.getInstance(this).wallpaperDao().listByCategory(categoryId,HomeFModel.type,HomeFModel.orderKey)
        }
        if (initPos == -1) {
            // If no item has the id, indexOfFirst also returns -1.
            initPos = list.indexOfFirst { it.id == initImgId }
        }
        viewModel.pageAdapter = ImagePageAdapter(supportFragmentManager, lifecycle)
        binding.imagePage2.adapter = viewModel.pageAdapter

        // Banner entries only reference wallpapers, so they are swapped for full WallpaperBean
        // rows and the position is always recomputed against that new list.
        if (type == "banner") {
            val bannerWallpapers : MutableList<WallpaperBean> = mutableListOf()
            // Sorted by orderIndex, highest first: orderIndex 3, 1 and 2 give the order 3, 2, 1. A
            // banner with no matching wallpaper id is skipped, so the list can be shorter than the
            // banner count.
            for (banner in (list as List<WallpaperBannerRecommends>).sortedByDescending { it.orderIndex?.toInt() }) {
                AppDataBase
                    .getInstance(this)
                    .wallpaperDao()
                    .allList()
                    .firstOrNull { wp -> banner.wallpaperId == wp.id }
                    ?.let {
                        bannerWallpapers.add(it)
                    }
            }
            initPos = bannerWallpapers.indexOfFirst { it.id == initImgId }
            list = bannerWallpapers
        }
        viewModel.pageAdapter?.setData(list)
        // Jumps without animation so the pager opens directly on the chosen page.
        binding.imagePage2.setCurrentItem(initPos, false)
    }

    override fun initView() {
        binding.imagePage2.setOrientation(ViewPager2.ORIENTATION_VERTICAL)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        player?.release()
        player = null
        super.onDestroy()
    }

    companion object {
        /**
         * A null word is stored as "", and pos defaults to -1, which makes initData look up the
         * position by id.
         */
        fun start(activity: Activity, id: Int,type:String,pos: Int=-1,word:String? = "",categoryId:Int? = 0) {
            activity.startActivity(
                Intent(activity, ImageDetailsActivity::class.java)
                    .putExtra("id", id)
                    .putExtra("type", type)
                    .putExtra("pos", pos)
                    .putExtra("word", word ?: "")
                    .putExtra("categoryId", categoryId)
            )
        }
    }
}
