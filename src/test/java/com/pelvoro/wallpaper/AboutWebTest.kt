/*
 * Robolectric tests of the about screen and the in-app web page, built on AppScreenTest, with page
 * addresses taken from stub.address(). The first test runs launchLoaded before opening the about
 * screen; the second does not, and gets the not-configured tip instead of a page. The third checks
 * which links the web page keeps in its own view and which it passes to another app.
 */
package com.pelvoro.wallpaper

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.pelvoro.wallpaper.activity.AboutActivity
import com.pelvoro.wallpaper.activity.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class AboutWebTest : AppScreenTest() {

    @Test
    fun aboutShowsTheVersionCopiesTheEmailAndOpensEachDocument() {
        // Loading first gives the about screen its version, contact address and document pages;
        // documentWithoutPageShowsNotConfigured shows the result when this step is skipped.
        launchLoaded()
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        val b = about.binding
        assertEquals("version 1.0.0", b.aboutTvVersion.text.toString())
        b.aboutBtnCopy.performClick()
        val clip = (about.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("support@wallpaper.example", clip.getItemAt(0).text.toString())
        assertEquals("复制成功", about.tip())
        // Each about row is paired with the name of the html file it should open under the stub's
        // /files/ path.
        val rows = mapOf(b.aboutRowYhxy to "privacy-summary", b.aboutRowFwtk to "terms", b.aboutRowYszc to "privacy",
            b.aboutRowEtysbhgz to "children", b.aboutRowOtherGx to "collected", b.aboutRowQxsm to "permissions")
        for ((row, page) in rows) {
            row.performClick()
            // nextStartedActivity removes the intent it returns, so each loop turn sees only the
            // intent started by that row's click.
            val web = shadowOf(about).nextStartedActivity
            assertEquals(WebActivity::class.java.name, web.component?.className)
            assertEquals("${stub.address()}/files/$page.html", web.getStringExtra("url"))
        }
    }

    @Test
    fun documentWithoutPageShowsNotConfigured() {
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        about.binding.aboutRowFwtk.performClick()
        assertEquals("服务条款暂未配置", about.tip())
        // Null means the click started no activity at all.
        assertNull(shadowOf(about).nextStartedActivity)
    }

    @Test
    fun webPageLoadsItsUrlKeepsWebLinksAndHandsOtherSchemesOn() {
        val url = "${stub.address()}/files/faq.html"
        val intent = Intent(RuntimeEnvironment.getApplication(), WebActivity::class.java).putExtra("url", url)
        val web = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
        val view = web.binding.webview
        assertEquals(url, shadowOf(view).lastLoadedUrl)
        val client = shadowOf(view).webViewClient
        val link = "${stub.address()}/files/terms.html"
        // The client returns false for a web link, yet lastLoadedUrl becomes that link, so the
        // link is loaded into the same view and no activity is started.
        assertFalse(client.shouldOverrideUrlLoading(view, link))
        assertEquals(link, shadowOf(view).lastLoadedUrl)
        assertNull(shadowOf(web).nextStartedActivity)
        // A mailto link returns true and is handed on as an ACTION_VIEW intent that carries the
        // same URI.
        assertTrue(client.shouldOverrideUrlLoading(view, "mailto:support@wallpaper.example"))
        val other = shadowOf(web).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, other.action)
        assertEquals(Uri.parse("mailto:support@wallpaper.example"), other.data)
    }
}
