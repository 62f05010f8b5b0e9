/*
 * Runs the home screen's two tab rows and the pager under them. The top row lists games read from
 * the local database. The category row is rebuilt each time the view model publishes categories,
 * and a TabLayoutMediator ties those tabs to ViewPager2 pages. Selection state is kept in static
 * fields on HomeFModel (type, gameId, categoryId, orderKey), which the listeners here write.
 * Choosing a game sets gameId and asks the view model for categories, and the categoryList
 * observer then rebuilds the category row. Type and sort changes post "wallpaperRefresh" on RxBus,
 * and each selection sends an analytics event through sendMod.
 */
package com.pelvoro.wallpaper.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.pelvoro.wallpaper.R
import com.pelvoro.wallpaper.activity.SearchActivity
import com.pelvoro.wallpaper.adapter.PageAdapter
import com.pelvoro.wallpaper.annotation.AKey
import com.pelvoro.wallpaper.base.MBaseFragment
import com.pelvoro.wallpaper.dao.AppDataBase
import com.pelvoro.wallpaper.databinding.DialogBottomSortBinding
import com.pelvoro.wallpaper.databinding.FragmentHomeBinding
import com.pelvoro.wallpaper.databinding.ItemTabCategoryBinding
import com.pelvoro.wallpaper.databinding.ItemTabGameBinding
import com.pelvoro.wallpaper.entity.bean.CategoryBean
import com.pelvoro.wallpaper.entity.bean.GameInfo
import com.pelvoro.wallpaper.entity.const_.SPKey
import com.pelvoro.wallpaper.mApplication
import com.pelvoro.wallpaper.utils.DialogUtils
import com.pelvoro.wallpaper.utils.MobUtils
import com.pelvoro.wallpaper.utils.RxBus
import com.pelvoro.wallpaper.utils.SPUtils
import com.pelvoro.wallpaper.viewmodel.HomeFModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

@AKey("AppMainpageTab")
class HomeFragment : MBaseFragment<HomeFModel, FragmentHomeBinding>(), RadioGroup.OnCheckedChangeListener {
    override fun bindData() {
        binding.model = viewModel
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The listener is set before the restore check below, so that check can reach
        // onCheckedChanged, which writes the type back and posts a refresh.
        binding.homeRgType.setOnCheckedChangeListener(this)
        binding.homeTab.setTabRippleColor(null)
        binding.homeSubTab.setTabRippleColor(null)
        binding.homeIvSearch.setOnClickListener {
            SearchActivity.start(activity())
        }
        binding.homeIvSort.setOnClickListener {
            showSortDialog()
        }
        // Restores the last wallpaper type: 1 picks the dynamic button, and any other value picks
        // the static one.
        binding.homeRgType.check(
            when (HomeFModel.type) {
                1 -> R.id.home_tab_dynamic
                else -> R.id.home_tab_static
            }
        )
    }

    override fun initData() {
        sendMod(MobUtils.buildDefMod(requireContext(), MobUtils.TYPE.AppMainpageExpo))
        // The sort key comes from preferences and defaults to "weight" when nothing has been
        // saved; showSortDialog writes the other value, "id".
        HomeFModel.orderKey =
            SPUtils.get(requireContext(), SPKey.FILE_NAME, SPKey.KEY_WALLPAPER_SORT, "weight") as String
        viewModel.pageAdapter = PageAdapter(childFragmentManager, lifecycle)
        binding.homePage.adapter = viewModel.pageAdapter
        // Games are read synchronously from the database here, and this value is what initGameTab
        // reads on the next line.
        viewModel.gameList.value =
            AppDataBase.getInstance(mApplication.instance).gameDao().allList()
        // Game tabs are built before gameTabSelectListener is attached at the end, so their first
        // selection sends no analytics and does not reload categories; getCategory is therefore
        // called directly.
        initGameTab(viewModel.gameList.value)
        viewModel.getCategory()
        // Each category emission rebuilds the category tabs and the pager pages.
        viewModel.categoryList.observe(this) {
            initCategoryTab(it)
        }
        binding.homeTab.addOnTabSelectedListener(gameTabSelectListener)
    }

    private fun initGameTab(list: MutableList<GameInfo>?) {
        binding.homeTab.apply {
            removeAllTabs()
            // Index 0 is always the untagged recommend tab, so game list index i sits at tab i+1.
            addTab(newTab().setCustomView(buildGTab(null)))
            var selIndex = 0
            list?.forEachIndexed { index, it ->
                addTab(newTab().setCustomView(buildGTab(it)))
                // Finds the tab of the saved gameId: a match at list index 3 gives selIndex 4, and
                // no match leaves the recommend tab at 0.
                if (it.clientid == HomeFModel.gameId) {
                    selIndex = index + 1
                }
            }
            val selTab = getTabAt(selIndex)!!
            selTab.select()
            // Highlighted by hand because the selection listener is not attached yet; the cast
            // requires the root of item_tab_game to be a TextView.
            val tv = selTab.customView as TextView
            tv.setTextColor(resources.getColor(R.color.colorPrimary))
            tv.paint.setFakeBoldText(true)
            // Scrolls after layout so tab widths are known, leaving the selected tab about two
            // tabs in: selIndex 5 with 120px tabs scrolls to 360px, using the selected tab's width
            // for every tab.
            if (selIndex > 2) {
                post {
                    scrollTo(selTab.view.width * (selIndex - 2), 0)
                }
            }
        }
    }

    private fun initCategoryTab(list: MutableList<CategoryBean>?) {
        binding.homeSubTab.apply {
            // The listener is removed while tabs are cleared and refilled, so the rebuild does not
            // write categoryId or send analytics for passing selections.
            removeOnTabSelectedListener(categorySelectListener)
            removeAllTabs()
            // The adapter takes the new list before the mediator attaches; swiping is turned off
            // when the list is null or empty.
            viewModel.pageAdapter?.setData(list)
            Log.d("=================>", "size" + list?.size)
            binding.homePage.isUserInputEnabled = !(list.isNullOrEmpty())
            addOnTabSelectedListener(categorySelectListener)
            // The last reload's mediator lets go of the tabs, the pager and the adapter first.
            categoryMediator?.detach()
            // Position 0 is the untagged first tab, and position p shows item p-1 of the
            // LiveData's current value, so position 3 shows index 2.
            categoryMediator = TabLayoutMediator(this, binding.homePage, true, true) { tab, position ->
                if (position == 0) {
                    tab.customView = buildCTab(null)
                } else {
                    tab.customView = buildCTab(viewModel.categoryList.value?.get(position - 1))
                }
            }.apply { attach() }
            // The first, untagged tab ends up selected, so with the listener attached again
            // categoryId becomes null.
            selectTab(getTabAt(0))
        }
    }

    private fun buildCTab(info: CategoryBean?): View {
        val bind =
            DataBindingUtil.inflate<ItemTabCategoryBinding>(
                LayoutInflater.from(requireContext()),
                R.layout.item_tab_category,
                null,
                false
            )
        // A null bean makes the first tab; otherwise the bean is kept in the view's tag, which
        // categorySelectListener reads back.
        if (info == null) {
            bind.tabCategory.text = "全部"
        } else {
            bind.tabCategory.text = info.categoryName
            bind.tabCategory.tag = info
        }
        return bind.root
    }

    private fun buildGTab(info: GameInfo?): View {
        val bind =
            DataBindingUtil.inflate<ItemTabGameBinding>(
                LayoutInflater.from(requireContext()),
                R.layout.item_tab_game,
                null,
                false
            )
        // A null bean makes the recommend tab; otherwise the bean is kept in the tag, which
        // gameTabSelectListener casts to GameInfo.
        if (info == null) {
            bind.tabGame.text = getString(R.string.recommend)
        } else {
            bind.tabGame.text = info.gameName
            bind.tabGame.tag = info
        }
        return bind.root
    }

    override fun bindLayout(): Int {
        return R.layout.fragment_home
    }

    /**
     * Kept across reloads so initCategoryTab can detach the previous mediator before attaching a
     * new one.
     */
    private var categoryMediator: TabLayoutMediator? = null

    private val gameTabSelectListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            //刷新 category
            val tag = tab?.customView?.tag
            // The recommend tab has no tag and gives gameId null; getCategory then reloads
            // categories, and the observer rebuilds the category row.
            HomeFModel.gameId = (tag as GameInfo?)?.clientid
            viewModel.getCategory()
            if (tag == null) {
                sendMod(
                    MobUtils.buildDefMod(
                        requireContext(),
                        MobUtils.TYPE.AppMainpageRecommendTab
                    )
                )
            } else {
                sendMod(
                    MobUtils.buildOtherMod(
                        requireContext(), MobUtils.TYPE.AppGameTab,
                        tag.clientid ?: "",
                        tag.gameName ?: ""
                    )
                )
            }
            // Analytics are sent before this null check, so a null tab skips only the highlight.
            val tabTextView = (tab ?: return).customView as TextView
            tabTextView.setTextColor(
                resources.getColor(
                    R.color.colorPrimary
                )
            )
            tabTextView.paint.setFakeBoldText(true)
        }

        // Undoes the highlight that onTabSelected applies.
        override fun onTabUnselected(tab: TabLayout.Tab?) {
            val tabTextView = (tab ?: return).customView as TextView
            tabTextView.setTextColor(
                resources.getColor(
                    R.color.text_content
                )
            )
            tabTextView.paint.setFakeBoldText(false)
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }

    }

    private val categorySelectListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            // The untagged first tab clears categoryId, and its analytics event then carries a
            // null id.
            val category = tab?.customView?.tag as CategoryBean?
            HomeFModel.categoryId = category?.id
            sendMod(
                MobUtils.buildOtherMod(
                    requireContext(), MobUtils.TYPE.AppGameTypeTab,
                    category?.id?.toString(), category?.categoryName ?: "全部"
                )
            )
            val tabTextView = (tab ?: return).customView as TextView
            tabTextView.setTextColor(
                resources.getColor(
                    R.color.colorPrimary
                )
            )
            tabTextView.paint.setFakeBoldText(true)
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            val tabTextView = (tab ?: return).customView as TextView
            tabTextView.setTextColor(
                resources.getColor(
                    R.color.text_content
                )
            )
            tabTextView.paint.setFakeBoldText(false)
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }
    }

    /**
     * The current orderKey preselects a radio button before the change listener is attached, so
     * the preselection neither saves nor refreshes.
     */
    fun showSortDialog() {
        DialogUtils.showBottomDialog(R.layout.dialog_bottom_sort) { dialog, v ->
            val binding = if (v != null) {
                DataBindingUtil.bind<DialogBottomSortBinding>(v)
            } else {
                null
            }
            binding?.dialogSortCancel?.setOnClickListener {
                dialog?.dismiss()
            }
            if (HomeFModel.orderKey == "weight") {
                binding?.dialogSortRg?.check(R.id.dialog_sort_rbtn_hot)
            } else {
                binding?.dialogSortRg?.check(R.id.dialog_sort_rbtn_now)
            }
            // A choice maps hot to "weight" and now to "id", saves it under KEY_WALLPAPER_SORT,
            // posts "wallpaperRefresh" and closes the sheet.
            binding?.dialogSortRg?.setOnCheckedChangeListener { group, checkedId ->
                when (checkedId) {
                    R.id.dialog_sort_rbtn_hot -> {
                        HomeFModel.orderKey = "weight"
                    }
                    R.id.dialog_sort_rbtn_now -> {
                        HomeFModel.orderKey = "id"
                    }
                }
                SPUtils.put(requireContext(), SPKey.FILE_NAME, SPKey.KEY_WALLPAPER_SORT, HomeFModel.orderKey)
                RxBus.getInstance().post("wallpaperRefresh", true)
                dialog?.dismiss()
            }
        }
    }

    /**
     * Maps the checked button to HomeFModel.type (1 dynamic, 0 static) and posts
     * "wallpaperRefresh" on every call, even for an unrecognised id.
     */
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        when (checkedId) {
            R.id.home_tab_dynamic -> HomeFModel.type = 1
            R.id.home_tab_static -> HomeFModel.type = 0
        }
        RxBus.getInstance().post("wallpaperRefresh", true)
    }
}
