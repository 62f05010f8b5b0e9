/*
 * Loads wallpapers from the local database and pushes the result into both adapterList and
 * adapter. getData picks one source: the category when categoryInfo is set, otherwise
 * HomeFModel.gameId, otherwise recommendations plus all wallpapers. Every query also uses the
 * shared HomeFModel.type and orderKey, which are read at call time. Queries run on the calling
 * thread, and LiveData.value must be set on the main thread.
 */
package com.pelvoro.wallpaper.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.pelvoro.wallpaper.adapter.WallpaperAdapter
import com.pelvoro.wallpaper.base.MBaseViewModel
import com.pelvoro.wallpaper.dao.AppDataBase
import com.pelvoro.wallpaper.entity.bean.BaseItemBean
import com.pelvoro.wallpaper.entity.bean.CategoryBean
import com.pelvoro.wallpaper.entity.bean.WallpaperBean

class WallpaperModel : MBaseViewModel() {

    /**
     * 分类信息：不为空时获取该分类下的所有壁纸，为空时按游戏或推荐获取
     */
    var categoryInfo : CategoryBean? = null

    /**
     * The adapter is created lazily, which needs iView's activity on first use.
     */
    val adapter: WallpaperAdapter<BaseItemBean> by lazy {
        WallpaperAdapter(iView.activity(), false)
    }

    /**
     * 观察列表数据
     */
    val adapterList: MutableLiveData<List<BaseItemBean>> = MutableLiveData()

    /**
     * 这里不需要init请求，数据在下面的getData里从数据库获取
     */
    override fun init() {}

    fun getData(){
        Log.d("======>", "adapter的大小更新前是: ${adapter.getData().size}")
        Log.d("======>", "获取数据：排序 : ${HomeFModel.orderKey}")
        Log.d("======>", "获取数据：静动 : ${HomeFModel.type}")
        val list : ArrayList<BaseItemBean> = arrayListOf()
        // categoryInfo takes priority, and gameId is checked only when it is null.
        categoryInfo?.let {
            Log.d("======>", "获取数据：categoryId : ${it.id}")
            AppDataBase.getInstance(iView.activity()).wallpaperDao().listByCategory(it.id, HomeFModel.type , HomeFModel.orderKey).run { list.addAll(this) }
        }?: run {
            // A gameId that is null or empty falls through to the recommended branch.
            if (!HomeFModel.gameId.isNullOrEmpty()){
                Log.d("======>", "获取数据: gameId : ${HomeFModel.gameId}")
                AppDataBase.getInstance(iView.activity()).wallpaperDao().listByGame(HomeFModel.gameId!!, HomeFModel.type , HomeFModel.orderKey).run { list.addAll(this) }
            }else{
                Log.d("======>", "获取数据: 推荐")
                // Sorted descending by orderIndex as Int, so values 3, 10 and null come out as 10,
                // 3, null.
                val recommendList = AppDataBase.getInstance(iView.activity()).recommendDao().allList().sortedByDescending{
                    it.orderIndex?.toInt()
                }
                // The banner goes in only when recommendations exist, and then it is always item
                // 0.
                if (recommendList.isNotEmpty()){
                    WallpaperBean().apply {
                        isBanner = true
                        bannerList = recommendList
                    }.run { list.add(this) }
                }
                AppDataBase.getInstance(iView.activity()).wallpaperDao().allList( HomeFModel.type ,  HomeFModel.orderKey).run { list.addAll(this) }
            }
        }
        // Logs the previous size, because the new list is assigned below.
        Log.d("======>", "首页切换最终设置的数据是: ${adapterList.value?.size}")
        Log.d("======>", "当前线程是: ${Thread.currentThread().name}")
        // An empty result still yields a non-null empty list.
        adapterList.value =  if (list.isEmpty()) arrayListOf() else list
        // The value was just set, so this always runs and the adapter receives the same list.
        adapterList.value?.let {
            adapter.setData(it)
        }
        Log.d("======>", "adapter的大小更新后是: ${adapter.getData().size}")
    }

}
