package com.pelvoro.wallpaper.utils

import android.content.Context
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import java.io.File

object ExoPlayerUtils {
    /**
     * 512 × 1024 × 1024 = 536,870,912 bytes; past this the evictor drops the least recently used
     * entries.
     */
    private const val CACHE_SIZE = 512L * 1024 * 1024

    /**
     * One cache for the whole app: a SimpleCache folder may only be opened once.
     */
    private var cache: SimpleCache? = null

    /**
     * Data sources that read through a disk cache (LRU, 512 MB in cacheDir/media), so a streamed
     * video plays from disk the next time.
     */
    fun getCacheFactory(context: Context): DataSource.Factory {
        // The cache and its database keep only the application context, so no activity is held by
        // the shared cache.
        val appContext = context.applicationContext
        val simpleCache = cache ?: SimpleCache(
            File(appContext.cacheDir, "media"),
            LeastRecentlyUsedCacheEvictor(CACHE_SIZE),
            StandaloneDatabaseProvider(appContext)
        ).also { cache = it }
        // FLAG_IGNORE_CACHE_ON_ERROR: after a cache read or write error, the rest of the request
        // goes straight to the upstream source.
        return CacheDataSource.Factory()
            .setCache(simpleCache)
            .setUpstreamDataSourceFactory(DefaultDataSource.Factory(appContext))
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
    }
}
