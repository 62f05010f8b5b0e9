/*
 * Shows an about screen with the support email, the app version and rows that open policy
 * documents. initData reads a JSON list of PageConfigs stored through SPUtils, parses it with Gson
 * and attaches the click listeners. Each document row then looks up its address by name in that
 * list and opens it in WebActivity, or shows a warning tip when no address is found. The copy
 * button puts the email on the clipboard.
 */
package com.pelvoro.wallpaper.activity

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.view.View

import com.pelvoro.wallpaper.R
import com.pelvoro.wallpaper.base.MBaseActivity
import com.pelvoro.wallpaper.databinding.ActivityAboutBinding
import com.pelvoro.wallpaper.entity.bean.PageConfigs
import com.pelvoro.wallpaper.entity.const_.SPKey
import com.pelvoro.wallpaper.utils.AppUtils
import com.pelvoro.wallpaper.utils.DialogUtils
import com.pelvoro.wallpaper.utils.SPUtils
import com.pelvoro.wallpaper.viewmodel.AboutModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * 关于我们
 * <p>
 **/
class AboutActivity : MBaseActivity<AboutModel, ActivityAboutBinding>() {
    val email: String = "support@wallpaper.example"
    /**
     * Filled in initData and null until then; toWebActivity treats a null list the same as a list
     * without the requested name.
     */
    var docList: List<PageConfigs>? = null
    override fun bindLayout(): Int {
        return R.layout.activity_about
    }

    override fun bindData() {
        binding.setModel(viewModel)
    }

    override fun initData() {
        // The default "" is returned when the key is absent, and the cast below expects a stored
        // string.
        val o = SPUtils.get(
            this,
            SPKey.FILE_NAME,
            SPKey.KEY_DOC_LIST,
            ""
        )
        docList = Gson().fromJson(
            o as String,
            object : TypeToken<List<PageConfigs>>() {}.type
        )
        // The clip is plain text labelled "text" holding the email, followed by a success tip.
        binding.aboutBtnCopy.setOnClickListener {
            (getSystemService(CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(
                ClipData.newPlainText("text", email)
            )
            DialogUtils.showTip(
                R.mipmap.icon_toast_success,
                resources.getString(R.string.copy_success)
            )
        }
        // Each row passes a fixed document name, which must equal a PageConfigs name exactly for
        // the lookup to find it.
        binding.aboutRowYhxy.setOnClickListener { toWebActivity("隐私政策摘要") }
        binding.aboutRowFwtk.setOnClickListener { toWebActivity("服务条款") }
        binding.aboutRowYszc.setOnClickListener { toWebActivity("隐私政策") }
        binding.aboutRowEtysbhgz.setOnClickListener { toWebActivity("儿童隐私保护规则") }
        binding.aboutRowOtherGx.setOnClickListener { toWebActivity("已收集个人信息清单") }
        binding.aboutRowQxsm.setOnClickListener { toWebActivity("权限说明") }
    }

    override fun initView() {
        binding.aboutTvEmail.text = email
        binding.aboutTvVersion.text = "version " + AppUtils.getVerName(this)
    }

    /**
     * Takes the first entry whose name matches. A missing list, a missing entry, or an entry with
     * a null or empty address all show the warning tip with the name in front of the message;
     * otherwise WebActivity opens that address.
     */
    fun toWebActivity(name: String) {
        val address = docList
            ?.firstOrNull {
                name == it.name
            }?.address
        if (address.isNullOrEmpty()) {
            DialogUtils.showTip(R.mipmap.icon_toast_warning, "${name}暂未配置")
        } else {
            WebActivity.start(this, address)
        }

    }

    fun backClick(view: View) {
        finish()
    }

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, AboutActivity::class.java))
        }
    }
}
