/*
 * Robolectric tests of the wallpaper details screen, each run on the catalogue that openMain loads
 * from the stub. A test taps a home grid item or calls ImageDetailsActivity.start, then opens the
 * details activity from the intent that was started and inspects the page the pager shows.
 * Downloads go through the storage permission request, which the tests answer themselves. Results
 * are read back from the download table, from SharedPreferences and from the labels of the page's
 * buttons. The download tests register a fake video encoder first, because a download writes an
 * .mp4 file as well as the image.
 */
package com.pelvoro.wallpaper

import android.Manifest
import android.app.Activity
import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaFormat
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.R as GlideR
import com.pelvoro.wallpaper.activity.ImageDetailsActivity
import com.pelvoro.wallpaper.activity.MainActivity
import com.pelvoro.wallpaper.dao.AppDataBase
import com.pelvoro.wallpaper.entity.bean.DownloadBean
import com.pelvoro.wallpaper.entity.bean.WallpaperBean
import com.pelvoro.wallpaper.entity.const_.SPKey
import com.pelvoro.wallpaper.fragment.ImageDetailsFragment
import com.pelvoro.wallpaper.service.SingleWallpaper
import com.pelvoro.wallpaper.viewmodel.HomeFModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaCodec
import java.io.File

/** Opens the details screen the intent names; returns it and the page it shows. */
fun openDetails(intent: Intent): Pair<ImageDetailsActivity, ImageDetailsFragment> {
    // setup() runs the activity to its resumed state, and settle(300) then gives the pager time to
    // attach its fragment.
    val a = Robolectric.buildActivity(ImageDetailsActivity::class.java, intent).setup().get()
    settle(300)
    val pager = a.binding.imagePage2
    // ViewPager2's FragmentStateAdapter tags each fragment "f" plus its item id, so this lookup
    // finds the fragment of the current page.
    return a to a.supportFragmentManager.findFragmentByTag("f" + pager.adapter!!.getItemId(pager.currentItem)) as ImageDetailsFragment
}

/** What Glide was asked to load into the view. */
fun glideModel(v: ImageView): Any? = v.getTag(GlideR.id.glide_custom_view_target_tag)
    ?.let { r -> r.javaClass.getDeclaredField("model").apply { isAccessible = true }.get(r) }

/** Counts WallpaperManager.clear(), of which Robolectric's own shadow keeps no trace. */
@Implements(WallpaperManager::class)
class ClearCounter {
    /**
     * The companion var is shared across tests, so downloadThenSetAsWallpaper sets it to 0 before
     * counting.
     */
    companion object { var clears = 0 }
    @Implementation fun clear() { clears++ }
}

@RunWith(RobolectricTestRunner::class)
class DetailsTest {
    /**
     * useStub() runs as the field is created, so the stub's address is known before any test body
     * runs; every expected file URL starts with this prefix.
     */
    private val file = "${useStub().address()}/files/"

    /** Home, static, tap the grid's item at index: the details of that wallpaper. */
    private fun staticDetails(main: MainActivity, index: Int): Pair<ImageDetailsActivity, ImageDetailsFragment> {
        // The static grid starts with the banner at child 0, so index 1 is the first wallpaper.
        home(main).binding.homeTabStatic.tap()
        grid(main).getChildAt(index).performClick()
        return openDetails(shadowOf(main).nextStartedActivity)
    }

    /** Answers the storage permission request the page made, as the system would. */
    private fun answerPermission(a: Activity, grant: Boolean) {
        val request = shadowOf(a).lastRequestedPermission
        // The page must ask for exactly one permission, write external storage; any other request
        // fails here.
        assertEquals(listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), request.requestedPermissions.toList())
        // The grant is recorded in the shadow application before the result is delivered, so a
        // later permission check by the page also passes.
        if (grant) shadowOf(a.application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val result = if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        // The request's own code is passed back so that the activity matches the answer to its
        // request.
        a.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(result))
    }

    /**
     * The AVC encoder uses 64 KiB input and output buffers and copies each input buffer unchanged
     * into the output.
     */
    private fun encoder() = ShadowMediaCodec.addEncoder(MediaFormat.MIMETYPE_VIDEO_AVC,
        ShadowMediaCodec.CodecConfig(64 * 1024, 64 * 1024) { input, output -> output.put(input) })

    private fun downloads(a: Activity) = AppDataBase.getInstance(a).downloadDao().allList()

    @Test
    fun imageShowsThroughGlideAndVideoThroughThePlayerWithItsSoundButton() {
        val main = openMain()
        val (_, image) = staticDetails(main, 1) // 云海少女, after the banner
        assertEquals(file + "wp2.png", glideModel(image.binding.imageIv))
        waitFor { image.binding.imageIv.drawable != null } // the view has no picture of its own
        home(main).binding.homeTabDynamic.tap()
        grid(main).getChildAt(2).performClick() // 星河流转
        val (a, video) = openDetails(shadowOf(main).nextStartedActivity)
        val v = video.binding
        assertEquals(View.VISIBLE, v.imageVideo.visibility)
        // The player's current media item must point at the stub's live1.mp4.
        assertEquals(file + "live1.mp4", v.imageVideo.player!!.currentMediaItem!!.localConfiguration!!.uri.toString())
        // The stored sound state reads -1 when it is absent, so reading 0 or 1 shows the tap wrote
        // it.
        val sound = { a.getSharedPreferences(SPKey.FILE_NAME, 0).getFloat(SPKey.KEY_SOUND_STATE, -1f) }
        // The first tap mutes the player and stores 0; the second tap restores 1, both in the
        // player and in the store.
        v.imageIvSound.tap()
        assertEquals(0f to 0f, v.imageVideo.player!!.volume to sound())
        v.imageIvSound.tap()
        assertEquals(1f to 1f, v.imageVideo.player!!.volume to sound())
    }

    @Test
    @Config(shadows = [ClearCounter::class])
    fun downloadThenSetAsWallpaper() {
        ClearCounter.clears = 0
        val main = openMain()
        encoder()
        // Grid child 2 is the wallpaper with id 101, as the saved row shows below.
        val (a, f) = staticDetails(main, 2) // 晨光庭院
        f.binding.imageLlDownload.performClick()
        answerPermission(a, grant = true)
        // The download button's label switches to the set-as-wallpaper text once the download is
        // complete.
        waitFor { f.binding.imageTvDownload.text == "设为壁纸" }
        val saved = downloads(a).single()
        // The first download is stored with downSort 1.
        assertEquals(101 to 1, saved.id to saved.downSort)
        val folder = a.getExternalFilesDir("download")!!
        // The saved image must match the stub's wp1.png byte for byte.
        assertEquals(File("../stubs/files/wp1.png").readBytes().toList(), File(saved.path!!).readBytes().toList())
        assertTrue(saved.path2!!.endsWith(".mp4") && File(saved.path2!!).length() > 0)
        // Both the image and the video are saved in the app's external "download" folder.
        assertEquals(setOf(folder), setOf(File(saved.path!!).parentFile, File(saved.path2!!).parentFile))

        // The second click on the same button sets the wallpaper: it stores id 101, calls clear()
        // once and opens the live wallpaper picker for SingleWallpaper.
        f.binding.imageLlDownload.performClick()
        assertEquals(101, a.getSharedPreferences(SPKey.FILE_NAME, 0).getInt(SPKey.KEY_SINGLE_WALLPAPER_ID, 0))
        assertEquals(1, ClearCounter.clears)
        val picker = shadowOf(a).nextStartedActivityForResult.intent
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, picker.action)
        assertEquals(ComponentName(a, SingleWallpaper::class.java),
            picker.getParcelableExtra<ComponentName>(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT))
        // An OK result from the picker turns the button label into the current-wallpaper text.
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, null)
        settle(100)
        assertEquals("当前壁纸", f.binding.imageTvDownload.text)
    }

    @Test
    fun aWallpaperWithoutImageTellsItsDownloadFailed() {
        val (a, f) = staticDetails(openMain(), 2)
        // A bean with only id 999 and type 0 has no image address, so the download fails, shows a
        // toast and stores no row.
        f.viewModel.info.value = WallpaperBean().apply { id = 999; type = 0 }
        f.viewModel.downloadImage()
        waitFor { "文件下载失败" in texts(a.window.decorView) }
        assertEquals(emptyList<DownloadBean>(), downloads(a))
    }

    @Test
    fun wallpapersThatDifferOnlyInWeightAreNotEqual() {
        // Two beans with the same id and weight collapse to one entry in a HashSet; a bean that
        // differs only in weight is not equal.
        val a = WallpaperBean().apply { id = 101; weight = 50 }
        assertEquals(1, hashSetOf(a, WallpaperBean().apply { id = 101; weight = 50 }).size)
        assertNotEquals(a, WallpaperBean().apply { id = 101; weight = 80 })
    }

    @Test
    fun refusedPermissionShowsTheRefusalToast() {
        val main = openMain()
        val (a, f) = staticDetails(main, 2)
        f.binding.imageLlDownload.performClick()
        // After a refusal the page shows the refusal toast and stores nothing.
        answerPermission(a, grant = false)
        settle(200)
        assertTrue("未获得存储权限，无法下载壁纸" in texts(a.window.decorView))
        assertEquals(emptyList<DownloadBean>(), downloads(a))
    }

    @Test
    fun addToPlaylistDownloadsWhenNeededAndJoinsItsEnd() {
        val main = openMain()
        encoder()
        val (a, first) = staticDetails(main, 2) // 晨光庭院, not downloaded: download into the playlist
        // The wallpaper is not downloaded yet, so adding it to the playlist first asks for the
        // permission and then downloads it.
        first.binding.imageLlAddPlay.performClick()
        answerPermission(a, grant = true)
        waitFor { first.binding.imageTvAddPlay.text == "已加入播放列表" }
        a.finish()
        val (b, second) = staticDetails(main, 3) // 雪山日出: downloaded first, then added
        second.binding.imageLlDownload.performClick()
        waitFor { second.binding.imageTvDownload.text == "设为壁纸" }
        second.binding.imageLlAddPlay.performClick()
        waitFor { second.binding.imageTvAddPlay.text == "已加入播放列表" }
        // The two downloads get downSort 1 and 2, and the playlist keeps them in the order they
        // were added.
        assertEquals(listOf(101 to 1, 203 to 2), downloads(b).map { it.id to it.downSort })
        assertEquals(listOf(101, 203), AppDataBase.getInstance(b).downloadDao().playList(true).map { it.id })
    }

    @Test
    fun pagerOpensOnTheChosenItemForEachSource() {
        val main = openMain()
        val dao = AppDataBase.getInstance(main).downloadDao()
        // Seeds downloads for 101, 202 and 203, all marked for play: downSort 3, 2, 1 and playSort
        // 1, 2, 3 (for i = 0, 3 - 0 = 3 and 0 + 1 = 1). Their paths point at files that do not
        // exist.
        listOf(101, 202, 203).forEachIndexed { i, id ->
            dao.add(DownloadBean().build(AppDataBase.getInstance(main).wallpaperDao().infoById(id)!!)
                .apply { downSort = 3 - i; isPlay = true; playSort = i + 1; path = "/none/$id.png" })
        }
        // The game id is set for sources that filter by game.
        HomeFModel.gameId = "1"
        // source, chosen id, position passed (-1: found by id), word, category or game
        listOf(Triple("banner", 102, -1), Triple("childTabAll", 102, 1), Triple("recommend", 202, 2),
            Triple("play", 203, 2), Triple("localAll", 202, -1), Triple("local", 202, -1),
            Triple("search", 202, 1), Triple("wallpaper", 104, -1)).forEach { (type, id, pos) ->
            ImageDetailsActivity.start(main, id, type, pos, "云", if (type == "local") 2 else 12)
            // The source string is the assertion message, so a failure names the source whose page
            // opened on the wrong wallpaper.
            assertEquals(type, id, openDetails(shadowOf(main).nextStartedActivity).second.viewModel.info.value!!.id)
        }
    }

    @Test
    fun downloadedWallpaperShowsFromItsFileThoughGoneFromTheCatalogue() {
        val main = openMain()
        // Copies the stub's wp3.png into the download folder as the local file both rows point to.
        val local = File(main.getExternalFilesDir("download"), "kept.png").apply { writeBytes(File("../stubs/files/wp3.png").readBytes()) }
        val bean = AppDataBase.getInstance(main).wallpaperDao().infoById(103)!!
        // Id 103 is in the catalogue and 999 is not; both must still show the saved file and the
        // set-as-wallpaper label.
        for (id in listOf(103, 999)) {
            AppDataBase.getInstance(main).downloadDao().add(DownloadBean().build(bean).apply { this.id = id; path = local.path; path2 = local.path })
            ImageDetailsActivity.start(main, id, "localAll")
            val f = openDetails(shadowOf(main).nextStartedActivity).second
            // Glide is asked for the local file path, not for a stub URL.
            assertEquals(local.path, glideModel(f.binding.imageIv))
            assertEquals("设为壁纸", f.binding.imageTvDownload.text)
        }
    }
}
