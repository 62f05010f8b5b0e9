/*
 * Checks the app's resources and screens without the network. Every layout must inflate, through
 * its generated binding where it has one. Every activity must start with its binding's root as
 * content. Each language choice must switch strings for both the app and its libraries, and every
 * resource name must resolve to its id in the compiled R class. A proxy selector installed before
 * each test and restored after it catches the screens' connections. Layouts and resources are
 * found by reflecting over R's nested classes, so a new one joins these checks without any change
 * to the tests.
 */
package com.pelvoro.wallpaper

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.pelvoro.byframe.basic.base.BaseActivity
import com.pelvoro.wallpaper.activity.*
import com.pelvoro.wallpaper.fragment.HomeFragment
import com.pelvoro.wallpaper.utils.LanguageUtils
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Modifier
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.URI

@RunWith(RobolectricTestRunner::class)
class ResourcesTest {
    /**
     * This is captured when the test instance is built, before loopback replaces it, so restore
     * can put it back.
     */
    private val savedProxy = ProxySelector.getDefault()

    /** The screens report to the app's server on start: send that to a closed loopback port. */
    @Before
    fun loopback() = ProxySelector.setDefault(object : ProxySelector() {
        override fun select(uri: URI?) =
            listOf(Proxy(Proxy.Type.HTTP, InetSocketAddress(InetAddress.getLoopbackAddress(), 9)))
        // Failures are ignored here, since refused connections are the expected outcome.
        override fun connectFailed(uri: URI?, sa: java.net.SocketAddress?, e: java.io.IOException?) {}
    })

    @After
    fun restore() = ProxySelector.setDefault(savedProxy)

    @Test
    fun everyLayoutInflatesThroughItsBinding() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val parent = FrameLayout(activity)
        // These three have no data binding layout, so they are inflated plainly.
        val plain = setOf("dialog_down_progress", "dialog_message", "dialog_tip")
        val skipped = setOf("content_main", "activity_wallpaper_setting", "layout_dialogx_bottom_material")
        var inflated = 0
        for (f in R.layout::class.java.fields) {
            if (f.name in skipped) continue  // undefined, or DialogX's own
            val id = f.getInt(null)
            // This counts every layout that is not skipped, the plain ones included.
            inflated++
            if (f.name in plain) {
                assertNotNull(f.name, activity.layoutInflater.inflate(id, parent, false))
                continue
            }
            val binding = DataBindingUtil.inflate<ViewDataBinding>(activity.layoutInflater, id, parent, false)
            assertNotNull(f.name, binding)
            // This builds the generated class name, so for example foo_bar_baz gives
            // FooBarBazBindingImpl.
            val camel = f.name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) }
            assertEquals(camel + "BindingImpl", binding.javaClass.simpleName)
            for (field in binding.javaClass.fields) {
                // Only the final fields hold the binding's view references. Each one that holds a
                // view or a nested binding must have been found in the layout.
                if (!Modifier.isFinal(field.modifiers)) continue
                if (View::class.java.isAssignableFrom(field.type) || ViewDataBinding::class.java.isAssignableFrom(field.type))
                    assertNotNull("${f.name}.${field.name}", field.get(binding))
            }
        }
        // 28 layouts in all, not counting the three skipped ones. Adding or removing a layout
        // changes this count.
        assertEquals(28, inflated)
    }

    @Test
    fun everyActivityStartsWithItsLayout() {
        val app = RuntimeEnvironment.getApplication()
        // Each screen is listed with the extras it needs to start.
        val starts = listOf<Pair<Class<out Activity>, Intent.() -> Unit>>(
            MainActivity::class.java to {},
            AboutActivity::class.java to {},
            ImageDetailsActivity::class.java to { putExtra("id", 1).putExtra("type", "localAll").putExtra("pos", 0) },
            SearchActivity::class.java to {},
            SelectItemActivity::class.java to {
                putExtra("title", "Language").putExtra("type", SelectItemActivity.Companion.TYPE.LANGUAGE)
            },
            WebActivity::class.java to { putExtra("url", "http://localhost/") },
            LaunchActivity::class.java to {},  // last: its config thread ends by showing a dialog
        )
        for ((cls, extras) in starts) {
            val activity = Robolectric.buildActivity(cls, Intent(app, cls).apply(extras)).setup().get()
            val content = activity.findViewById<FrameLayout>(android.R.id.content)
            // The binding's root must be the first child of android.R.id.content, which shows that
            // the layout was set through the binding.
            assertSame(cls.simpleName, (activity as BaseActivity<*, *>).binding.root, content.getChildAt(0))
            assertFalse(cls.simpleName, activity.isFinishing)
            if (activity is MainActivity) {
                // MainActivity's navigation starts on the home destination, with HomeFragment as
                // the host's primary fragment.
                assertEquals(R.id.HomeFragment, activity.navController.currentDestination?.id)
                val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main)!!
                assertTrue(host.childFragmentManager.primaryNavigationFragment is HomeFragment)
            }
        }
    }

    @Test
    fun eachChosenLanguageShowsItsFolder() {
        val app = RuntimeEnvironment.getApplication()
        val expected = listOf("壁纸", "桌布", "Wallpapers", "壁紙", "배경화면")
        val libraries = mutableListOf<String>()
        // The index is the language position passed to setLanguage, so this list's order must
        // match the app's language list.
        for ((pos, text) in expected.withIndex()) {
            LanguageUtils.setLanguage(app, pos)
            LanguageUtils.changeAppLanguage(app)
            assertEquals(text, app.getString(R.string.main_tab_wallpaper))
            // abc_search_hint comes from appcompat and is collected to check that the library's
            // strings follow the chosen locale.
            libraries += app.getString(androidx.appcompat.R.string.abc_search_hint)
        }
        // The libraries' resources follow the choice too, Chinese ones included.
        assertEquals(listOf("搜索…", "搜尋…"), libraries.take(2))
    }

    /** The committed R.java is compiled in; every resource the app defines must sit at its id. */
    @Test
    fun everyResourceSitsAtItsCommittedId() {
        val res = RuntimeEnvironment.getApplication().resources
        val undefined = setOf("content_main", "activity_wallpaper_setting")
        for (type in R::class.java.classes) for (f in type.fields) {
            // Style names may contain dots, which R turns into underscores, so both spellings are
            // tried.
            val names = if (type.simpleName == "style") listOf(f.name, f.name.replace('_', '.')) else listOf(f.name)
            // getIdentifier returns 0 when nothing matches, and the first nonzero result wins.
            val id = names.map { res.getIdentifier(it, type.simpleName, "com.pelvoro.wallpaper") }.firstOrNull { it != 0 } ?: 0
            // The two undefined layouts must not resolve at all.
            if (f.name in undefined) assertEquals(f.name, 0, id) else assertEquals("${type.simpleName}/${f.name}", f.getInt(null), id)
        }
    }
}
