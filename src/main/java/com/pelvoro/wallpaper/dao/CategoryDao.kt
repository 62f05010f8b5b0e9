package com.pelvoro.wallpaper.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pelvoro.wallpaper.entity.bean.CategoryBean

/**
 * Wallpaper categories of the games; refilled on every launch.
 */
@Dao
interface CategoryDao {
    /**
     * REPLACE overwrites a row with the same primary key instead of failing on the duplicate.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun add(list: List<CategoryBean>)

    /**
     * Categories of the game with this clientid.
     */
    @Query("SELECT * FROM CategoryBean WHERE clientid = :gameId")
    fun listByGame(gameId: String): MutableList<CategoryBean>

    /**
     * Empties the table. REPLACE alone would keep rows that are no longer in the new list.
     */
    @Query("DELETE FROM CategoryBean")
    fun clear()
}
