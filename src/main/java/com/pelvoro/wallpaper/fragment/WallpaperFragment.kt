/*
 * Shows one page of wallpapers whose list, adapter and loading live in WallpaperModel. newInstance
 * stores an optional category and a sign string as arguments. initData copies the category into
 * the model, loads data and subscribes to a "wallpaperRefresh" bus event that scrolls back to the
 * top and reloads. Item clicks open ImageDetailsActivity with a source tag chosen from the
 * category and sign, then report a click event. Banner clicks report an event and then open either
 * the details screen or a web page; the bus subscription is disposed in onDestroy.
 */
package com.pelvoro.wallpaper.fragment

import android.os.Bundle
import android.view.View
import com.pelvoro.byframe.basic.base.BaseBindingAdapter
import com.pelvoro.wallpaper.R
import com.pelvoro.wallpaper.activity.ImageDetailsActivity
import com.pelvoro.wallpaper.activity.WebActivity
import com.pelvoro.wallpaper.base.MBaseFragment
import com.pelvoro.wallpaper.databinding.ItemHomePagerBinding
import com.pelvoro.wallpaper.entity.bean.CategoryBean
import com.pelvoro.wallpaper.entity.bean.WallpaperBannerRecommends
import com.pelvoro.wallpaper.entity.bean.WallpaperBean
import com.pelvoro.wallpaper.utils.DialogUtils
import com.pelvoro.wallpaper.utils.MobUtils
import com.pelvoro.wallpaper.utils.RxBus
import com.pelvoro.wallpaper.viewmodel.WallpaperModel
import io.reactivex.disposables.Disposable

class WallpaperFragment : MBaseFragment<WallpaperModel, ItemHomePagerBinding>() {

    /**
     * Kept so onDestroy can dispose the bus subscription; stays null until initData runs.
     */
    var disp: Disposable? = null

    override fun bindLayout(): Int {
        return R.layout.item_home_pager
    }

    override fun bindData() {
        binding.model = viewModel
    }

    override fun initData() {
        // The category comes from the "info" argument written by newInstance and may be null,
        // since newInstance accepts a null category; the click handler relies on that null to pick
        // the source tag.
        viewModel.categoryInfo =
            arguments?.getSerializable("info") as CategoryBean?
        viewModel.getData()
        // Every "wallpaperRefresh" event scrolls the list to the first row and reloads, whatever
        // its Boolean payload is, because the payload is never read.
        disp = RxBus.getInstance().register("wallpaperRefresh", Boolean::class.java)
            .subscribe {
                binding.homeList.scrollToPosition(0)
                viewModel.getData()
            }
    }

    override fun initView(savedInstanceState: Bundle?) {
        //壁纸点击
        viewModel.adapter.setOnItemClickListener(object : BaseBindingAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int, any: Any) {
                // Only WallpaperBean items react, so clicks on any other item type do nothing.
                if (any is WallpaperBean) {
                    // With no category, sign "recommend" passes the position minus one (a click at
                    // position 5 sends 4), and "childTabAll" passes the position unchanged. Every
                    // other case, including any non-null category, uses "wallpaper" with the
                    // item's own categoryId and no position.
                    if (viewModel.categoryInfo == null && arguments?.getString("sign") == "recommend") {
                        ImageDetailsActivity.start(
                            requireActivity(),
                            any.id,
                            "recommend",
                            position - 1,
                            categoryId = null
                        )
                    } else if (viewModel.categoryInfo == null && arguments?.getString("sign") == "childTabAll") {
                        ImageDetailsActivity.start(
                            requireActivity(),
                            any.id,
                            "childTabAll",
                            position,
                            categoryId = null
                        )
                    } else {
                        ImageDetailsActivity.start(
                            requireActivity(),
                            any.id,
                            "wallpaper",
                            categoryId = any.categoryId
                        )
                    }
                    // The event is sent after the details screen is started and on all three
                    // branches; the numeric ids are turned into strings for the report.
                    sendMod(
                        MobUtils.buildOtherMod(
                            requireContext(),
                            MobUtils.TYPE.AppWallpaperClick,
                            any.clientid,
                            any.gameName,
                            any.categoryId.toString(),
                            any.categoryName,
                            any.id.toString(),
                            any.name
                        )
                    )
                }
            }

        })
        //主页banner点击事件
        viewModel.adapter.setBannerClickListener { bean: WallpaperBannerRecommends, position: Int ->
            try {
                // jumpType 0 reports the wallpaper id, and any other value reports jumpAddress.
                // Both can be null, in which case the nullable toString yields "null" in the
                // event.
                val resId =
                    if (bean.jumpType == 0) {
                        bean.wallpaperId
                    } else {
                        bean.jumpAddress
                    }
                val title = bean.title ?: ""
                //点击
                sendMod(
                    MobUtils.buildOtherMod(
                        requireContext(),
                        MobUtils.TYPE.AppMainpageRecommendBanner,
                        resId.toString(),
                        title
                    )
                )
                // The event above is sent before this branch, so it is still reported when
                // wallpaperId is null and only the warning is shown.
                if (bean.jumpType == 0) {//壁纸 详情
                    bean.wallpaperId?.let {
                        ImageDetailsActivity.start(
                            requireActivity(),
                            it,
                            "banner"
                        )
                    } ?: DialogUtils.showTip(R.mipmap.icon_toast_warning, "数据异常")
                } else {
                    // A null jumpAddress is passed on as an empty string rather than being
                    // rejected here.
                    WebActivity.start(requireActivity(), bean.jumpAddress ?: "")
                }
            } catch (e: Exception) {
                // Any exception in the handler, such as requireContext or requireActivity throwing
                // while the fragment is detached, shows the same warning as bad data.
                DialogUtils.showTip(R.mipmap.icon_toast_warning, "数据异常")
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }
    override fun onDestroy() {
        // Disposed before super so the bus stops calling into the binding and the view model once
        // the fragment is being destroyed.
        disp?.dispose()
        super.onDestroy()
    }

    companion object {
        /**
         * The "info" key is read back by initData, and the "sign" key is read by the item click
         * handler.
         */
        fun newInstance(category: CategoryBean?, sign: String): WallpaperFragment {
            val fragment = WallpaperFragment()
            val bundle = Bundle()
            bundle.putSerializable("info", category)
            bundle.putString("sign", sign)
            fragment.arguments = bundle
            return fragment
        }


    }
}
