package com.pelvoro.wallpaper

import android.widget.ProgressBar
import com.pelvoro.wallpaper.activity.LaunchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LaunchTest {

    @Test
    fun launcherStartsWithItsLayoutBoundToTheModel() {
        val activity = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        assertNotNull(mApplication.instance)
        val bar = activity.findViewById<ProgressBar>(R.id.launch_down_progress)
        assertSame(bar, activity.binding.launchDownProgress)
        activity.viewModel.progress.value = 42
        activity.binding.executePendingBindings()
        assertEquals(42, bar.progress)
    }
}
