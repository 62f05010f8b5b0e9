/*
 * Tests the search screen opened from the home tab: the hot-word tags, searching as text is typed,
 * the empty-result view, tag taps and the details screen opened from a result. openSearch follows
 * the real path, building SearchActivity from the intent the home tab started. type sets the edit
 * text and lets the search settle before any check.
 */
package com.pelvoro.wallpaper

import android.view.View
import com.pelvoro.wallpaper.activity.SearchActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SearchTest {
    /** The search screen, opened from the home tab's search button. */
    private fun openSearch(): SearchActivity {
        val main = openMain()
        home(main).binding.homeIvSearch.performClick()
        return Robolectric.buildActivity(SearchActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
            .also { settle(200) }
    }

    private fun SearchActivity.type(word: String) = binding.searchEdit.setText(word).also { settle(200) }

    @Test
    fun hotWordsAndTypingSearchByName() {
        val s = openSearch()
        val b = s.binding
        assertEquals(listOf("庭院", "星河"), texts(b.searchTags)) // hot words, highest order first
        s.type("云")
        assertEquals(listOf("云海少女", "风起云涌", "动态"), texts(b.searchList))
        s.type("无此壁纸")
        // A word with no match shows the empty view and hides the list.
        assertEquals(listOf("没有找到相关壁纸"), texts(b.searchEmpty.root))
        assertEquals(View.GONE, b.searchList.visibility)
        s.type("云")
        // Clearing the text empties the adapter and hides both the list and the empty view,
        // leaving the tags visible.
        s.type("")
        assertEquals(0, s.viewModel.adapter.itemCount)
        assertEquals(listOf(View.GONE, View.GONE), listOf(b.searchList.visibility, b.searchEmpty.root.visibility))
        assertEquals(listOf("庭院", "星河"), texts(b.searchTags))
        // Tapping the second tag puts its word into the edit box and searches for it.
        b.searchTags.getChildAt(1).tap()
        assertEquals("星河", b.searchEdit.text.toString())
        assertEquals(listOf("星河流转", "动态"), texts(b.searchList))
        // A read-only list handed to an adapter can still be added to.
        s.type("")
        s.viewModel.tagAdapter.setData(listOf("海岸"))
        s.viewModel.tagAdapter.addData(listOf("雪山"))
        settle(100)
        assertEquals(listOf("海岸", "雪山"), texts(b.searchTags))
    }

    @Test
    fun tappingAResultOpensDetailsOnIt() {
        val s = openSearch()
        s.type("云")
        s.binding.searchList.getChildAt(1).performClick() // 风起云涌
        // The second result opens details on wallpaper 202.
        assertEquals(202, openDetails(shadowOf(s).nextStartedActivity).second.viewModel.info.value!!.id)
    }
}
