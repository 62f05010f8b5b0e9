/*
 * Single-choice list opened for a result from a fragment, for either the language or the timing
 * setting. start packs a title and a TYPE into the intent. initData loads the matching string
 * array and the current index, which comes from LanguageUtils or from the KEY_TIMING preference.
 * Tapping an item returns its position in the "index" extra with RESULT_OK; the back button
 * finishes without a result, so the caller gets RESULT_CANCELED.
 */
package com.pelvoro.wallpaper.activity

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import com.pelvoro.byframe.basic.base.BaseBindingAdapter
import com.pelvoro.wallpaper.R
import com.pelvoro.wallpaper.base.MBaseActivity
import com.pelvoro.wallpaper.databinding.ActivitySelectItemBinding
import com.pelvoro.wallpaper.entity.const_.SPKey
import com.pelvoro.wallpaper.utils.LanguageUtils
import com.pelvoro.wallpaper.utils.SPUtils
import com.pelvoro.wallpaper.viewmodel.SelectItemModel

class SelectItemActivity : MBaseActivity<SelectItemModel, ActivitySelectItemBinding>() {

    override fun bindData() {
        binding.model = viewModel
    }

    companion object {
        /**
         * The caller's onActivityResult tells this screen's result apart by reqCode.
         */
        fun start(fragment: Fragment, title: String, type: TYPE, reqCode: Int) {
            fragment.startActivityForResult(
                Intent(fragment.context, SelectItemActivity::class.java).run {
                    putExtra("title", title)
                        .putExtra("type", type)
                },
                reqCode
            )
        }

        /**
         * Enum values are Serializable, which lets putExtra store them and getSerializableExtra
         * read them back.
         */
        enum class TYPE {
            LANGUAGE, TIME
        }
    }

    override fun initData() {
        viewModel.title.value = intent.getStringExtra("title")
        // Requires a launch through start; without the type extra this cast throws.
        viewModel.type = intent.getSerializableExtra("type") as TYPE
        if (viewModel.type == TYPE.LANGUAGE) {
            val languageList = resources.getStringArray(R.array.setting_language_list)
            viewModel.items = languageList.toList() as ArrayList<String>
            viewModel.checkIndex = LanguageUtils.getLanguage(this)
        } else {
            val timing = resources.getStringArray(R.array.setting_timing_list)
            viewModel.items = timing.toList() as ArrayList<String>
            // Falls back to 0 when no timing has been saved yet.
            viewModel.checkIndex = SPUtils.get(this, SPKey.FILE_NAME, SPKey.KEY_TIMING, 0) as Int
        }
        viewModel.adapter.setData(viewModel.items)
        viewModel.adapter.setOnItemClickListener(object : BaseBindingAdapter.OnItemClickListener {
            override fun onItemClick(view: View, i: Int, any: Any) {
                // The model and list are updated before the result is set and the activity
                // finishes.
                viewModel.checkIndex = i
                viewModel.itemSelected(i)
                viewModel.adapter.notifyDataSetChanged()

                setResult(RESULT_OK, Intent().putExtra("index", i))
                finish()
            }
        })
    }

    override fun initView() {
        binding.selectIvBack.setOnClickListener { finish() }
    }

    override fun bindLayout(): Int {
        return R.layout.activity_select_item
    }
}
