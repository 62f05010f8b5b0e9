package com.pelvoro.wallpaper.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.pelvoro.wallpaper.entity.bean.DownloadBean

/**
 * Downloaded wallpapers. Download lists are in downSort order, playlists in playSort order; every
 * playlist query uses the same order, so the play tab, the details pager and the wallpaper service
 * agree on positions.
 */
@Dao
interface DownloadDao {
    /**
     * Downloading the same id again overwrites the row, including the sorts the new bean carries.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun add(bean: DownloadBean)

    /**
     * Rows are matched by primary key. Beans with no stored row are skipped.
     */
    @Update
    fun update(list: List<DownloadBean>)

    @Query("SELECT * FROM DownloadBean ORDER BY downSort")
    fun allList(): List<DownloadBean>

    /**
     * Downloads of the game with this clientid.
     */
    @Query("SELECT * FROM DownloadBean WHERE clientid = :clientid ORDER BY downSort")
    fun listByGame(clientid: String): List<DownloadBean>

    /**
     * The same list as listByPlay, so the details pager and the play tab agree on positions.
     */
    fun playList(isPlay: Boolean): List<DownloadBean> = listByPlay(isPlay)

    @Query("SELECT * FROM DownloadBean WHERE isPlay = :isPlay ORDER BY playSort")
    fun listByPlay(isPlay: Boolean): List<DownloadBean>

    /**
     * Emits again whenever the DownloadBean table changes, in the same order as listByPlay.
     */
    @Query("SELECT * FROM DownloadBean WHERE isPlay = :isPlay ORDER BY playSort")
    fun liveByPlay(isPlay: Boolean): LiveData<List<DownloadBean>>

    @Query("SELECT * FROM DownloadBean WHERE id = :id")
    fun infoById(id: Int): DownloadBean?

    @Query("SELECT COUNT(*) > 0 FROM DownloadBean WHERE id = :id")
    fun isDownLoad(id: Int): LiveData<Boolean>

    /**
     * Room stores a Boolean column as 1 for true and 0 for false.
     */
    @Query("SELECT COUNT(*) > 0 FROM DownloadBean WHERE id = :id AND isPlay = 1")
    fun isPlay(id: Int): LiveData<Boolean>

    /**
     * Null when there are no downloads.
     */
    @Query("SELECT MAX(downSort) FROM DownloadBean")
    fun maxDownSort(): Int?

    /**
     * Null when there are no downloads.
     */
    @Query("SELECT MAX(playSort) FROM DownloadBean")
    fun maxPlaySort(): Int?

    /**
     * Adds the records to the playlist (true), after its last item in download order, or takes
     * them out (false), keeping their sorts.
     */
    @Query("UPDATE DownloadBean SET isPlay = :isPlay, playSort = CASE WHEN :isPlay " +
            "THEN (SELECT MAX(playSort) FROM DownloadBean) + downSort ELSE playSort END WHERE id IN (:ids)")
    /**
     * Example: if the highest playSort is 10, a record with downSort 3 gets playSort 13. The
     * maximum is taken over all rows, whether in the playlist or not.
     */
    fun upPlayStateByIds(isPlay: Boolean, ids: Set<Int>)

    /**
     * An empty set matches no rows, so nothing is deleted.
     */
    @Query("DELETE FROM DownloadBean WHERE id IN (:ids)")
    fun deleteByIds(ids: Set<Int>)
}
