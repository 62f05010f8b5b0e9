package com.pelvoro.wallpaper

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.pelvoro.wallpaper.activity.LaunchActivity
import com.pelvoro.wallpaper.activity.MainActivity
import com.pelvoro.wallpaper.activity.WebActivity
import com.pelvoro.wallpaper.adapter.BannerAdapter
import com.pelvoro.wallpaper.dao.AppDataBase
import com.pelvoro.wallpaper.entity.bean.GameInfo
import com.pelvoro.wallpaper.entity.bean.WallpaperBannerRecommends
import com.pelvoro.wallpaper.entity.const_.SPKey
import com.pelvoro.wallpaper.fragment.HomeFragment
import com.pelvoro.wallpaper.utils.BindUtils
import com.pelvoro.wallpaper.viewmodel.HomeFModel
import com.youth.banner.Banner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

// Home tab, on the stub's catalogue. Helpers here are shared by SearchTest and DetailsTest.

/** Loads the catalogue through LaunchActivity (agreement given before), runs prepare, then opens MainActivity. */
fun openMain(prepare: () -> Unit = {}): MainActivity {
    useStub()
    freshState()
    // HomeFModel keeps its filters in static fields that outlive any activity. Each test resets
    // them to type 1, no game, no category and the "weight" order, so a tap in an earlier test
    // cannot change what this one loads.
    HomeFModel.type = 1; HomeFModel.gameId = null; HomeFModel.categoryId = null; HomeFModel.orderKey = "weight"
    val launch = launchLoaded()
    // The stub offers version 1.1.0: the update dialog comes first, and closing it opens the main screen.
    launch.window.decorView.findViewById<View>(R.id.dialog_update_close).performClick()
    // nextStartedActivity takes the intent off the queue, so later checks see only what the main
    // screen itself starts.
    assertEquals(MainActivity::class.java.name, shadowOf(launch).nextStartedActivity.component!!.className)
    // Runs after the launch has filled the tables but before MainActivity first reads them. Rows
    // added here are seen by its first load, and the launch load cannot replace them.
    prepare()
    return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { settle() }
}

/** Runs the main looper through ms of its clock, 10 ms a turn, each turn also giving background work 10 ms. */
fun settle(ms: Long = 500) = repeat((ms / 10).toInt()) { ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS); Thread.sleep(10) }

/**
 * The home fragment is not in the activity's own manager. It sits in the nav host's child manager,
 * as its primary navigation fragment.
 */
fun home(a: MainActivity) = a.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main)!!
    .childFragmentManager.primaryNavigationFragment as HomeFragment

/** The view of the page a pager shows. */
fun page(pager: androidx.viewpager2.widget.ViewPager2): View =
    (pager.getChildAt(0) as RecyclerView).layoutManager!!.findViewByPosition(pager.currentItem)!!

/** The grid of the home page shown. */
fun grid(a: MainActivity): RecyclerView = page(home(a).binding.homePage).findViewById(R.id.home_list)

/** Clicks a view and settles. */
fun View.tap() = also { performClick(); settle(200) }

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @Test
    fun gameCategoryTypeAndSortReloadTheGrid() {
        val a = openMain()
        val h = home(a).binding
        // After 推荐 the game tabs follow, highest order_index first.
        assertEquals(listOf("推荐", "星海物语", "云端旅人"), texts(h.homeTab))
        // recommend: the banner (its first title) ahead of every dynamic wallpaper, hottest first
        assertEquals(listOf("星河流转", "流萤夜色", "星河流转", "风起云涌", "晚霞归途"), texts(grid(a)))
        h.homeTabStatic.tap()
        assertEquals(0, HomeFModel.type)
        assertEquals(listOf("星河流转", "云海少女", "晨光庭院", "雪山日出", "海岸灯塔"), texts(grid(a)))
        // Choosing "now" in the sort dialog stores "id" in preferences, and the grid reloads in
        // that order.
        h.homeIvSort.tap()
        a.window.decorView.findViewById<View>(R.id.dialog_sort_rbtn_now).tap()
        assertEquals("id", a.getSharedPreferences(SPKey.FILE_NAME, 0).getString(SPKey.KEY_WALLPAPER_SORT, null))
        assertEquals(listOf("星河流转", "雪山日出", "云海少女", "海岸灯塔", "晨光庭院"), texts(grid(a)))
        h.homeTab.getTabAt(1)!!.view.tap()
        assertEquals(listOf("全部", "角色", "场景"), texts(h.homeSubTab))
        // Reads TabLayout's private listener list by reflection. The count taken here is compared
        // after the third game's reload, so listeners piling up across reloads would show.
        fun tabListeners() = (TabLayout::class.java.getDeclaredField("selectedListeners").apply { isAccessible = true }.get(h.homeSubTab) as List<*>).size
        val listeners = tabListeners()
        // A game tab shows no banner, only that game's wallpapers, still static and in id order.
        assertEquals(listOf("海岸灯塔", "晨光庭院"), texts(grid(a)))
        h.homeSubTab.getTabAt(2)!!.view.tap()
        assertEquals(12, HomeFModel.categoryId)
        assertEquals(listOf("海岸灯塔"), texts(grid(a)))
        // Switching to dynamic keeps the chosen game and category.
        h.homeTabDynamic.tap()
        assertEquals(listOf("流萤夜色"), texts(grid(a)))
        h.homeTab.getTabAt(2)!!.view.tap()
        assertEquals(listOf("全部", "人物", "风景"), texts(h.homeSubTab))
        assertEquals(listeners, tabListeners()) // each reload's tabs, one mediator
        assertEquals(listOf("晚霞归途", "风起云涌"), texts(grid(a)))
        h.homeTab.getTabAt(0)!!.view.tap()
        // Back on 推荐 the sub tabs hide. The stored "id" order still applies, so the order differs
        // from the first load.
        assertEquals(View.GONE, h.homeSubTab.visibility)
        assertEquals(listOf("星河流转", "晚霞归途", "风起云涌", "流萤夜色", "星河流转"), texts(grid(a)))
    }

    @Test
    fun gameTabsComeHighestOrderIndexFirst() {
        // The stub's games: id 1 with order_index 2, id 2 with 1; this one, id 3, weighs most.
        val a = openMain {
            AppDataBase.getInstance(null).gameDao().add(listOf(GameInfo().apply { id = 3; clientid = "3"; gameName = "月下旅团"; orderIndex = 3 }))
        }
        assertEquals(listOf("推荐", "月下旅团", "星海物语", "云端旅人"), texts(home(a).binding.homeTab))
    }

    @Test
    fun tappingAWallpaperOpensItsDetails() {
        val a = openMain()
        grid(a).getChildAt(2).performClick() // 星河流转, after the banner and 流萤夜色
        assertEquals(102, openDetails(shadowOf(a).nextStartedActivity).second.viewModel.info.value!!.id)
    }

    @Test
    fun bannersOpenTheirWallpaperOrAddressOrTellOfBadData() {
        val a = openMain {
            // A banner row with only a title, jumpType 0 and an order. Tapping it must show 数据异常
            // and start nothing.
            AppDataBase.getInstance(null).recommendDao().add(listOf(WallpaperBannerRecommends().apply {
                id = 3; title = "坏数据"; jumpType = 0; orderIndex = "9"
            }))
        }
        val banner = grid(a).findViewById<Banner<*, *>>(R.id.item_banner).viewPager2
        fun tapBanner(title: String) {
            (1..3).first { banner.setCurrentItem(it, false); settle(50); title in texts(page(banner)) }
            page(banner).tap()
        }
        tapBanner("坏数据")
        assertTrue("数据异常" in texts(a.window.decorView))
        assertEquals(null, shadowOf(a).nextStartedActivity)
        tapBanner("星河流转")
        assertEquals(102, openDetails(shadowOf(a).nextStartedActivity).second.viewModel.info.value!!.id)
        tapBanner("活动")
        val web = shadowOf(a).nextStartedActivity
        assertEquals(WebActivity::class.java.name, web.component!!.className)
        // The event address is the stub's address with /files/event.html.
        assertEquals(useStub().address() + "/files/event.html", web.getStringExtra("url"))
        // bindBanner on a banner with no adapter yet: it gets one holding the list.
        val bound = Banner<WallpaperBannerRecommends, BannerAdapter>(a)
        BindUtils.bindBanner(bound, listOf(WallpaperBannerRecommends().apply { id = 4; title = "新" }))
        assertEquals(1, bound.adapter?.realCount)
    }
}
