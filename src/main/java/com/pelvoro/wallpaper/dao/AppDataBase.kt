package com.pelvoro.wallpaper.dao

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.pelvoro.wallpaper.entity.bean.CategoryBean
import com.pelvoro.wallpaper.entity.bean.DownloadBean
import com.pelvoro.wallpaper.entity.bean.GameInfo
import com.pelvoro.wallpaper.entity.bean.WallpaperBannerRecommends
import com.pelvoro.wallpaper.entity.bean.WallpaperBean

/**
 * The app's database: config data (games, categories, wallpapers, banners), refilled on launch,
 * and the user's downloads.
 */
@Database(
    entities = [GameInfo::class, CategoryBean::class, WallpaperBean::class,
        WallpaperBannerRecommends::class, DownloadBean::class],
    version = 1,
    exportSchema = false
)
/**
 * version is 1 and no migrations are given. Changing an entity therefore needs a version bump and
 * a migration, or Room fails when it opens the database.
 */
abstract class AppDataBase : RoomDatabase() {
    abstract fun gameDao(): GameDao
    abstract fun categoryDao(): CategoryDao
    abstract fun wallpaperDao(): WallpaperDao
    abstract fun recommendDao(): RecommendDao
    abstract fun downloadDao(): DownloadDao

    companion object {
        private const val DB_NAME = "wallpaper.db"

        @Volatile
        private var instance: AppDataBase? = null

        /**
         * The single instance, built on first use from the context's application context (so the
         * context may only be null once the database exists). Main-thread queries are allowed
         * because callers query on the main thread.
         */
        fun getInstance(context: Context?): AppDataBase {
            // Double-checked locking. The volatile field lets later calls skip the lock, and the
            // second check inside the lock stops two threads from each building a database.
            return instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(
                    context!!.applicationContext,
                    AppDataBase::class.java,
                    DB_NAME
                ).allowMainThreadQueries().build().also { instance = it }
            }
        }
    }
}
