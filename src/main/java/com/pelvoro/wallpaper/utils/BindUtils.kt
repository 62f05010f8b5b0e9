/*
 * Data-binding adapters for the layouts. Image bindings load a URL or local path with Glide, or a
 * placeholder when the value is null. The RecyclerView binding pauses Glide requests while the
 * list scrolls and resumes them once it stops. The video binding gives an attached player its
 * media item, and the banner binding fills a Banner with recommendation items.
 */
package com.pelvoro.wallpaper.utils

import android.net.Uri
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import androidx.media3.common.MediaItem
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.pelvoro.byframe.basic.base.BaseBindingViewHolder
import com.pelvoro.wallpaper.R
import com.pelvoro.wallpaper.adapter.BannerAdapter
import com.pelvoro.wallpaper.entity.bean.WallpaperBannerRecommends
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator
import java.io.File

/**
 * bindingadapter 工具类
 */
object BindUtils {


    /**
     * A null url shows the placeholder mipmap instead of clearing the view. Any exception raised
     * while starting the Glide request is caught and ignored, so a failed bind leaves no error
     * behind.
     */
    @JvmStatic
    @BindingAdapter(value = ["bindImgUrl"])
    fun bindImgUrl(iv: ImageView, url: String?) {
        if (iv.context == null) {
            return
        }
        try {
            if (url != null) {
                Glide.with(iv)
                    .load(url)
                    .dontAnimate()
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(iv)
            } else {
                Glide.with(iv).load(R.mipmap.img_placeholder).into(iv)
            }
        } catch (e: Exception) {
        }
    }


    /**
     * Works like bindImgUrl, but accepts local file paths as well as URLs. The placeholder is also
     * center-cropped, so it fills the view the same way a loaded image does.
     */
    @JvmStatic
    @BindingAdapter(value = ["bindCornersImgUrl"])
    fun bindCornersImgUrl(iv: ImageView, url: String?) {
        if (iv.context == null) {
            return
        }
        try {
            if (url != null) {
                // non-http values are treated as local file paths
                Glide.with(iv)
                    .load(if (!url.startsWith("http")) File(url) else url)
                    .dontAnimate()
                    .skipMemoryCache(false)
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(iv)
            } else {
                Glide.with(iv)
                    .load(R.mipmap.img_placeholder)
                    .centerCrop()
                    .into(iv)
            }
        } catch (e: Exception) {
        }
    }


    @JvmStatic
    @BindingAdapter(value = ["bindAdapter"])
    fun bindAdapter(rcy: RecyclerView, adapter: RecyclerView.Adapter<BaseBindingViewHolder>) {
        // A rebind with the adapter already set adds no second scroll listener.
        if (rcy.adapter === adapter) return
        (rcy.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        rcy.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Only SCROLL_STATE_IDLE resumes loading; both dragging and settling pause it. For
                // example, a fling moves from dragging to settling, and all requests stay paused
                // until the list comes to rest.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Glide.with(rcy).resumeRequests()
                } else {
                    Glide.with(rcy).pauseRequests()
                }
            }
        })
        // The adapter is set after the listener.
        rcy.adapter = adapter

    }

    /**
     * Does nothing while the player is playing or while no player is attached, so a rebind during
     * playback does not replace the current item. prepare() loads the media but does not itself
     * start playback.
     */
    @JvmStatic
    @BindingAdapter(value = ["bindVideo"])
    fun bindVideo(video: PlayerView, url: String?) {
        if (video.player != null && url != null && !video.player!!.isPlaying) {
            if (!url.startsWith("http")) {
                video.player?.setMediaItem(MediaItem.fromUri(Uri.fromFile(File(url))))
            } else video.player?.setMediaItem(MediaItem.fromUri(url))
            video.player?.prepare()
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["bindBanner"])
    fun bindBanner(banner: Banner<WallpaperBannerRecommends, BannerAdapter>,
                           list: List<WallpaperBannerRecommends>) {
            // A new CircleIndicator is created and set on every bind.
            banner.setIndicator(CircleIndicator(banner.context));
            // The first bind creates the adapter from a copy of the list and sets it on the
            // banner; later binds reuse the existing one, so only its data is replaced.
            val adapter = if(banner.adapter == null) BannerAdapter(list.toMutableList(), banner.context).also { banner.setAdapter(it) } else banner.adapter as BannerAdapter
            adapter.setDatas(list)
            // Called after every data update, whether or not the adapter was just created.
            banner.start()
    }
}
