/*
 * Holds the home screen's game and category lists as LiveData. It loads the categories of the
 * selected game from the local database. The filter values live in the companion object, so every
 * instance shares them and they outlast any one instance.
 */
package com.pelvoro.wallpaper.viewmodel

import androidx.lifecycle.MutableLiveData

import com.pelvoro.wallpaper.adapter.PageAdapter
import com.pelvoro.wallpaper.base.MBaseViewModel
import com.pelvoro.wallpaper.dao.AppDataBase
import com.pelvoro.wallpaper.entity.bean.CategoryBean
import com.pelvoro.wallpaper.entity.bean.GameInfo
import com.pelvoro.wallpaper.mApplication

class HomeFModel : MBaseViewModel() {
    val gameList = MutableLiveData<MutableList<GameInfo>>()
    val categoryList = MutableLiveData<MutableList<CategoryBean>>()
    var pageAdapter: PageAdapter? = null

    override fun init() {
    }

    /**
     * 获取分类
     */
    fun getCategory() {
        // Sets null when no game is selected. Setting .value must happen on the main thread, and
        // the query runs on the calling thread.
        categoryList.value =
            if (gameId == null) null
            else AppDataBase.getInstance(mApplication.instance).categoryDao()
                .listByGame(gameId!!)
    }

    companion object {
        //wallpaper/live
        var type = 1
        var gameId: String? = null
        var categoryId: Int? = null
        /**
         * Default sort key.
         */
        var orderKey = "weight"
    }


}
