package com.pelvoro.wallpaper

import android.Manifest
import android.os.Build
import android.provider.Settings
import androidx.fragment.app.Fragment
import com.pelvoro.wallpaper.activity.ImageDetailsActivity
import com.pelvoro.wallpaper.activity.MainActivity
import com.pelvoro.wallpaper.dao.AppDataBase
import com.pelvoro.wallpaper.entity.bean.WallpaperBean
import com.pelvoro.wallpaper.fragment.HomeFragment
import com.pelvoro.wallpaper.fragment.ImageDetailsFragment
import com.pelvoro.wallpaper.fragment.WallpaperFragment
import com.pelvoro.wallpaper.utils.MobUtils.TYPE
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class UsageLogTest : AppScreenTest() {
    @Test
    fun eachUsageLineReachesTheLogServerInFieldOrder() {
        val app = RuntimeEnvironment.getApplication()
        // Granted up front, so the download click goes on without a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        launchLoaded()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Each tab click logs one type. Local, play, setting and home give the AppDownloadTab,
        // AppSlideTab, AppSettingTab and AppMainpageTab lines.
        main.tab<Fragment>(R.id.main_tab_local)
        main.tab<Fragment>(R.id.main_tab_play)
        main.tab<Fragment>(R.id.main_tab_setting)
        val home = main.tab<HomeFragment>(R.id.main_tab_home)

        lateinit var page: WallpaperFragment
        waitFor {
            // The page fragment may not exist yet; returning false keeps waiting.
            page = home.childFragmentManager.fragments.filterIsInstance<WallpaperFragment>().firstOrNull() ?: return@waitFor false
            page.binding.homeList.childCount > 0
        }
        // Banner items are skipped; only a plain wallpaper item is used.
        val at = page.viewModel.adapter.getData().indexOfFirst { it is WallpaperBean && it.isBanner != true }
        val wp = page.viewModel.adapter.getItem(at) as WallpaperBean
        page.binding.homeList.findViewHolderForAdapterPosition(at)!!.itemView.performClick()
        val started = shadowOf(main).nextStartedActivity
        val details = Robolectric.buildActivity(ImageDetailsActivity::class.java, started).setup().get()
        lateinit var f: ImageDetailsFragment
        // The details screen can hold several fragments; the one showing wp is picked.
        waitFor {
            f = details.supportFragmentManager.fragments.filterIsInstance<ImageDetailsFragment>()
                .firstOrNull { it.viewModel.info.value?.id == wp.id } ?: return@waitFor false
            !f.viewModel.isDownload
        }
        val download = f.binding.imageLlDownload
        download.performClick()
        waitFor { AppDataBase.getInstance(app).downloadDao().infoById(wp.id) != null && f.viewModel.isDownload }
        // The second click, made once the download is stored, sets the wallpaper and logs
        // AppWallpaperSet.
        download.performClick()

        val ws = listOf(wp.id.toString(), wp.name, wp.type.toString(), wp.imageList!!.first().resolution)
        val expected = listOf(TYPE.AppMainPageStart to emptyList(), TYPE.AppDownloadTab to emptyList(),
            TYPE.AppSlideTab to emptyList(), TYPE.AppSettingTab to emptyList(), TYPE.AppMainpageTab to emptyList(),
            TYPE.AppWallpaperClick to listOf(wp.clientid, wp.gameName, wp.categoryId.toString(), wp.categoryName, wp.id.toString(), wp.name),
            TYPE.AppWallpaperDownload to ws, TYPE.AppWallpaperSet to ws)
        // Log lines reach the server asynchronously; each type is matched by its first line.
        waitFor { expected.all { (type, _) -> stub.logs.any { it.startsWith(type.NAME + "|") } } }
        val androidId = Settings.Secure.getString(app.contentResolver, Settings.Secure.ANDROID_ID)
        for ((type, extras) in expected) {
            val fields = stub.logs.first { it.startsWith(type.NAME + "|") }.split("|")
            // Fields: type name, ANDROID_ID, type id, app version, package, OS release, then
            // network, extras and time. A null ANDROID_ID is expected as "null".
            assertEquals(listOf(type.NAME, "$androidId", type.ID.toString(), "1.0.0", app.packageName, Build.VERSION.RELEASE), fields.take(6))
            assertTrue(fields[6] in setOf("NONE", "WIFI", "2G", "3G", "4G", "5G", "MOBILE", "OTHER"))
            // The extras lie between the network field and the trailing time.
            assertEquals(extras, fields.drop(7).dropLast(1))
            assertTrue(fields.last(), fields.last().matches(Regex("""\d{4}-\d\d-\d\d \d\d:\d\d:\d\d""")))
        }
    }
}
