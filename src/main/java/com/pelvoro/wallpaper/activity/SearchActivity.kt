/*
 * Search screen driven by the word LiveData. Tapping a tag sets word; the observer then queries
 * the database's wallpaperDao with listByName, stores the rows in searchList and fills the result
 * adapter, while a null or empty word clears both. Tapping a result opens ImageDetailsActivity for
 * that wallpaper.
 */
package com.pelvoro.wallpaper.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.pelvoro.byframe.basic.base.BaseBindingAdapter
import com.pelvoro.wallpaper.R
import com.pelvoro.wallpaper.base.MBaseActivity
import com.pelvoro.wallpaper.dao.AppDataBase
import com.pelvoro.wallpaper.databinding.ActivitySearchBinding
import com.pelvoro.wallpaper.entity.bean.WallpaperBean
import com.pelvoro.wallpaper.viewmodel.SearchModel

class SearchActivity : MBaseActivity<SearchModel, ActivitySearchBinding>() {

    override fun bindData() {
        binding.model = viewModel
    }

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, SearchActivity::class.java))
        }
    }

    override fun initData() {}

    override fun initView() {
        binding.searchBack.setOnClickListener { finish() }
        // Sets the image and text of the empty-state view.
        binding.searchEmpty.pageEmptyImg.setImageResource(R.mipmap.img_search_nosearch)
        binding.searchEmpty.pageEmptyText.text = resources.getString(R.string.empty_search)

        viewModel.apply {
            tagAdapter.setOnItemClickListener(object : BaseBindingAdapter.OnItemClickListener {
                override fun onItemClick(view: View, i: Int, any: Any) {
                    // Tag items must be Strings or this cast throws. Setting word triggers the
                    // observer below; hiding the keyboard and clearing focus then moves the user
                    // from typing to the results.
                    word.value = any as String
                    hideSoftKeyBoard(view)
                    binding.searchEdit.clearFocus()
                }
            })
            adapter.setOnItemClickListener(object : BaseBindingAdapter.OnItemClickListener {
                override fun onItemClick(view: View, i: Int, any: Any) {
                    // Opens details with the search word passed along, source "search" and
                    // the tapped position.
                    ImageDetailsActivity.start(this@SearchActivity, (any as WallpaperBean).id, "search", i, word.value, null)
                }
            })
            // Bound to this activity's lifecycle, so updates stop once it is destroyed. The DAO
            // call runs directly inside the observer.
            word.observe(this@SearchActivity) {
                if (it != null && it.isNotEmpty()) {
                    searchList.value = AppDataBase.getInstance(this@SearchActivity).wallpaperDao().listByName(it)
                    // setValue is synchronous, so searchList.value is the list just assigned; the
                    // fallback gives the adapter an empty list if that value is null.
                    adapter.setData(searchList.value ?: emptyList())
                } else {
                    //清空
                    searchList.value = arrayListOf()
                    adapter.clear()
                }
            }
        }
    }

    override fun bindLayout(): Int {
        return R.layout.activity_search
    }

    /**
     * Does nothing for a null view; the keyboard is hidden through the window token of the view
     * that was passed in.
     */
    private fun hideSoftKeyBoard(mEditText: View?) {
        mEditText?.let {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(mEditText.windowToken, 0)
        }

    }
}
