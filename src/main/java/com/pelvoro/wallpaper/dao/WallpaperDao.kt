package com.pelvoro.wallpaper.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pelvoro.wallpaper.entity.bean.WallpaperBean

/**
 * Wallpapers from the config. The filtered lists keep only one type (0 static, 1 live) and are
 * sorted by orderKey: "weight" (hot) or "id" (newest), both highest first.
 */
@Dao
interface WallpaperDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun add(list: List<WallpaperBean>)

    @Query("SELECT * FROM WallpaperBean")
    fun allList(): List<WallpaperBean>

    /**
     * With orderKey "id", the first CASE is null for every row, so only id decides the order. With
     * "weight", the second CASE is null, so only weight decides. Any other key leaves the order
     * unspecified.
     */
    @Query(
        "SELECT * FROM WallpaperBean WHERE type = :type " +
                "ORDER BY CASE :orderKey WHEN 'weight' THEN weight END DESC, " +
                "CASE :orderKey WHEN 'id' THEN id END DESC"
    )
    /**
     * Overloads the unfiltered allList. This one keeps only one type and sorts it.
     */
    fun allList(type: Int, orderKey: String): List<WallpaperBean>

    /**
     * Wallpapers of the game with this clientid.
     */
    @Query(
        "SELECT * FROM WallpaperBean WHERE clientid = :gameId AND type = :type " +
                "ORDER BY CASE :orderKey WHEN 'weight' THEN weight END DESC, " +
                "CASE :orderKey WHEN 'id' THEN id END DESC"
    )
    fun listByGame(gameId: String, type: Int, orderKey: String): List<WallpaperBean>

    @Query(
        "SELECT * FROM WallpaperBean WHERE categoryId = :categoryId AND type = :type " +
                "ORDER BY CASE :orderKey WHEN 'weight' THEN weight END DESC, " +
                "CASE :orderKey WHEN 'id' THEN id END DESC"
    )
    fun listByCategory(categoryId: Int, type: Int, orderKey: String): List<WallpaperBean>

    /**
     * Wallpapers whose name contains the word.
     */
    @Query("SELECT * FROM WallpaperBean WHERE name LIKE '%' || :name || '%'")
    fun listByName(name: String): List<WallpaperBean>

    /**
     * Null when no wallpaper has this id.
     */
    @Query("SELECT * FROM WallpaperBean WHERE id = :id")
    fun infoById(id: Int): WallpaperBean?

    @Query("DELETE FROM WallpaperBean")
    fun clear()
}
