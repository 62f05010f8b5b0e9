/*
 * Shows the view model's list filtered by game tabs, with an edit mode for selecting and deleting
 * several items at once. initGameTab builds a leading untagged tab plus one tab per GameInfo from
 * the database, and selecting a tab passes that tab's tagged GameInfo, or null, to
 * viewModel.getData. Edit state is shared through the view model's isEdit, isCheckAll and checkNum
 * and the adapter's checked set. The cancel button and tab unselection both reset all four.
 */
package com.pelvoro.wallpaper.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.pelvoro.wallpaper.R
import com.pelvoro.wallpaper.activity.MainActivity
import com.pelvoro.wallpaper.annotation.AKey
import com.pelvoro.wallpaper.base.MBaseFragment
import com.pelvoro.wallpaper.dao.AppDataBase
import com.pelvoro.wallpaper.databinding.FragmentLocalBinding
import com.pelvoro.wallpaper.databinding.ItemTabGameBinding
import com.pelvoro.wallpaper.entity.bean.GameInfo
import com.pelvoro.wallpaper.viewmodel.LocalFModel
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener
import com.google.android.material.tabs.TabLayout.Tab

@AKey(key = "AppDownloadTab")
class LocalFragment :MBaseFragment<LocalFModel, FragmentLocalBinding>(){

    override fun bindLayout(): Int =R.layout.fragment_local


    override fun bindData() {
        binding.model=viewModel
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The listener is registered before initGameTab adds tabs, so the first tab's automatic
        // selection already fires onTabSelected and loads data.
        binding.localTab.addOnTabSelectedListener(gameTabSelectListener)
        binding.root.findViewById<TextView>(R.id.page_empty_text).text = resources.getString(R.string.empty_down)
        binding.localTvManager.setOnClickListener {
            viewModel.isEdit.value=true
        }
        binding.localTvCancel.setOnClickListener{
            viewModel.adapter.checked.clear()
            viewModel.isEdit.value=false
            viewModel.isCheckAll.value=false
            viewModel.checkNum.value=0
        }
        initGameTab()
        binding.localCbxAll.setOnClickListener{
            viewModel.adapter.checkAll(binding.localCbxAll.isChecked)
            // The count is read back from the adapter rather than assumed, so it matches whatever
            // checkAll actually marked.
            viewModel.checkNum.value=viewModel.adapter.checkNum()
        }
        binding.localTvDel.setOnClickListener{
            // With nothing checked, the delete tap is ignored.
            if(viewModel.adapter.checkNum()==0) return@setOnClickListener
            viewModel.delData(requireContext())
        }
    }

    override fun initData() {
        // Entering edit mode hides the host's main tab group and leaving it shows the group again,
        // which requires the host activity to be a MainActivity.
        viewModel.isEdit.observe(this) { aBoolean: Boolean ->
            viewModel.adapter.setEdit(aBoolean)
            (activity() as MainActivity).binding.mainTabGroup
                .visibility= if(aBoolean) View.GONE else View.VISIBLE
        }
    }

    private fun initGameTab() {
        binding.localTab.tabRippleColor=null
        val list: List<GameInfo> =
            AppDataBase.getInstance(activity as Context).gameDao().allList()
        binding.localTab.removeAllTabs()
        // First tab without a game shows everything
        binding.localTab.addTab(binding.localTab.newTab().setCustomView(buildGTab(null)))
        for (info in list) {
            binding.localTab.addTab(binding.localTab.newTab().setCustomView(buildGTab(info)))
        }
    }

    private fun buildGTab(info: GameInfo?): View {
        val binding:ItemTabGameBinding= DataBindingUtil.inflate(
            LayoutInflater.from(requireContext()),
            R.layout.item_tab_game,
            null,
            false
        )
        // The leading tab gets no tag, so selecting it makes onTabSelected pass null to getData.
        if(info==null){
            binding.tabGame.text="全部"
        }else {
            binding.tabGame.text = info.gameName
            binding.tabGame.tag = info
        }
        return binding.root
    }

    val gameTabSelectListener: OnTabSelectedListener = object : OnTabSelectedListener {
        override fun onTabSelected(tab: Tab?) {
            // The tag is read from customView but set on tabGame, and customView is later cast to
            // TextView, so tabGame must be the root of item_tab_game.
            val info: GameInfo? = tab?.customView?.tag as GameInfo?
            viewModel.getData(info)
            // getData has already run by this point, with null info if tab is null.
            if (tab == null) return
            (tab.customView as TextView).setTextColor(resources.getColor(R.color.colorPrimary))
            (tab.customView as TextView).paint.setFakeBoldText(true)
        }

        override fun onTabUnselected(tab: Tab?) {
            // Switching tabs drops the selection and leaves edit mode, so checks never carry over
            // to another game's list.
            viewModel.adapter.checked.clear()
            viewModel.isEdit.value=false
            viewModel.isCheckAll.value=false
            viewModel.checkNum.value=0
            if (tab == null) return
            (tab.customView as TextView).setTextColor(resources.getColor(R.color.text_content))
            (tab.customView as TextView).paint.setFakeBoldText(false)
        }

        // Reselecting the current tab does not reload its data.
        override fun onTabReselected(tab: Tab?) {
        }
    }

}
