/*
 * Room access to the stored games: a bulk insert that replaces existing rows, a read in descending
 * orderIndex, and a full wipe.
 */
package com.pelvoro.wallpaper.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pelvoro.wallpaper.entity.bean.GameInfo

/**
 * Games from the config; refilled on every launch.
 */
@Dao
interface GameDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun add(list: List<GameInfo>)

    /**
     * Highest orderIndex comes first.
     */
    @Query("SELECT * FROM GameInfo ORDER BY orderIndex DESC")
    fun allList(): MutableList<GameInfo>

    @Query("DELETE FROM GameInfo")
    fun clear()
}
