/*
 * Application class that stores itself in a static field, sets global SmartRefreshLayout defaults
 * and applies the app language. The init block runs at construction, before onCreate. onCreate
 * sets up DialogUtils and the language, and the language is applied again after each configuration
 * change.
 */
package com.pelvoro.wallpaper

import android.app.Application
import android.content.Context
import android.content.res.Configuration

import com.pelvoro.wallpaper.utils.DialogUtils
import com.pelvoro.wallpaper.utils.LanguageUtils
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout

class mApplication : Application() {
    companion object {
        /**
         * Assigned in onCreate, so it and instance are null before that.
         */
        var app: mApplication? = null
        val instance: mApplication?
            get() = app
    }

    init {
        // These are static defaults: every SmartRefreshLayout created later gets a header height
        // of 120, a maximum drag rate of 2, and the classic header and footer.
        SmartRefreshLayout.setDefaultRefreshInitializer { context: Context, layout: RefreshLayout ->
            layout.setHeaderHeight(
                120f
            )
            layout.setHeaderMaxDragRate(2f)
        }
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context: Context, layout: RefreshLayout ->
            ClassicsHeader(
                context
            )
        }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context: Context, layout: RefreshLayout ->
            ClassicsFooter(
                context
            )
        }
    }

    override fun onCreate() {
        super.onCreate()
        app = this
        initOtherFrame()
        LanguageUtils.changeAppLanguage(this)
    }


    private fun initOtherFrame() {
        DialogUtils.init(this)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Applies the app language again after each system configuration change.
        LanguageUtils.changeAppLanguage(this)
    }
}
