/*
 * Room access to banner recommendations: inserts that replace existing rows, an unordered read,
 * and a full wipe.
 */
package com.pelvoro.wallpaper.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pelvoro.wallpaper.entity.bean.WallpaperBannerRecommends

/**
 * Banner recommendations from the config; callers sort them by orderIndex themselves.
 */
@Dao
interface RecommendDao {
    /**
     * REPLACE overwrites a row whose primary key already exists instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun add(list: List<WallpaperBannerRecommends>)

    @Query("SELECT * FROM WallpaperBannerRecommends")
    fun allList(): List<WallpaperBannerRecommends>

    @Query("DELETE FROM WallpaperBannerRecommends")
    fun clear()
}
