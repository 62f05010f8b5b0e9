package com.pelvoro.wallpaper.utils

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import com.pelvoro.wallpaper.R
import com.pelvoro.wallpaper.activity.WebActivity
import com.pelvoro.wallpaper.entity.bean.PageConfigs
import com.pelvoro.wallpaper.entity.const_.SPKey
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.kongzue.dialogx.DialogX
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.dialogs.PopTip
import com.kongzue.dialogx.dialogs.WaitDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.kongzue.dialogx.style.MaterialStyle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object DialogUtils {
    /**
     * 初始化
     * */
    fun init(context: Context) {
        // DialogX.init takes the context first; the global fields below then apply to dialogs
        // shown after this call.
        DialogX.init(context);
        DialogX.DEBUGMODE = true;
        DialogX.globalStyle = MaterialStyle.style()
        DialogX.globalTheme = DialogX.THEME.LIGHT
        DialogX.autoShowInputKeyboard = true
        // With onlyOnePopTip set, a new showToast replaces the tip already on screen instead of
        // stacking under it.
        DialogX.onlyOnePopTip = true
        DialogX.backgroundColor = Color.WHITE
        DialogX.tipBackgroundColor = Color.TRANSPARENT
        DialogX.cancelable = true
        // Back press or an outside tap cannot close the WaitDialog from showProgress, so
        // hideProgress is the way to close it.
        DialogX.cancelableTipDialog = false
        DialogX.bottomDialogNavbarColor = Color.TRANSPARENT
        DialogX.autoRunOnUIThread = true
        DialogX.useHaptic = true
    }

    fun showToast(msg: String) {
        PopTip.show(msg)
    }

    /**
     * Shows an icon and a message in dialog_tip, then closes itself after 1500 ms; because it is
     * cancelable, a tap outside can close it sooner.
     */
    fun showTip(@DrawableRes imgRes: Int, msg: String) {
        CustomDialog.show(object :
            OnBindView<CustomDialog>(R.layout.dialog_tip) {
            override fun onBind(dialog: CustomDialog, v: View) {
                v.findViewById<ImageView>(R.id.dialog_tip_ico).setImageResource(
                    imgRes
                )
                v.findViewById<TextView>(R.id.dialog_tip_msg).text = msg

                // A new scope is made on each bind and tied to no lifecycle, so the delayed
                // dismiss runs even if the screen has gone.
                CoroutineScope(Dispatchers.Default).launch {
                    delay(1500)
                    dialog.dismiss()
                }
            }
        }).setCancelable(true).setMaskColor(Color.parseColor("#88000000"))
    }

    fun showProgress(msg: String) {
        WaitDialog.show(msg)
    }

    fun hideProgress() {
        WaitDialog.dismiss()
    }

    /**
     * Title and message are empty strings, so the caller's layout and lambda supply all the
     * content; the lambda receives the sheet so it can dismiss it.
     */
    fun showBottomDialog(@LayoutRes layout: Int, onBind: ((BottomDialog, View) -> Unit)) {
        BottomDialog("", "", object :
            OnBindView<BottomDialog>(layout) {
            override fun onBind(dialog: BottomDialog, v: View) {
                onBind.invoke(dialog, v)
            }
        }).show()
    }

    /**
     * Null or empty button labels keep the layout's default text. Confirm only runs the callback
     * and does not dismiss, so the callback must close the dialog itself. Cancel always dismisses.
     * The dialog is not cancelable, so only these buttons close it.
     */
    fun showMessageDialog(
        title: String,
        content: String,
        cancelText: String? = null,
        confirmText: String? = null,
        onConfirmClick: ((CustomDialog, View) -> Unit)
    ): CustomDialog {
        return CustomDialog.show(object :
            OnBindView<CustomDialog>(R.layout.dialog_message) {
            override fun onBind(dialog: CustomDialog, v: View) {
                v.findViewById<TextView>(R.id.dialog_msg_title).text = title
                v.findViewById<TextView>(R.id.dialog_msg_msg).text = content
                if (!cancelText.isNullOrEmpty())
                    v.findViewById<TextView>(R.id.dialog_msg_cancel).text = cancelText
                if (!confirmText.isNullOrEmpty())
                    v.findViewById<TextView>(R.id.dialog_msg_confirm).text = confirmText
                v.findViewById<TextView>(R.id.dialog_msg_confirm).setOnClickListener {
                    onConfirmClick(dialog, v)
                }
                v.findViewById<TextView>(R.id.dialog_msg_cancel).setOnClickListener {
                    dialog.dismiss()
                }
            }
        }).setCancelable(false).setMaskColor(Color.parseColor("#88000000"))
    }

    /**
     * Each choice reports true or false to result before dismissing. The dialog is not cancelable,
     * so result is called only from the two buttons.
     */
    fun showUserAgreementDialog(activity: Activity, result: (Boolean) -> Unit): CustomDialog {
        return CustomDialog.show(object :
            OnBindView<CustomDialog>(R.layout.dialog_message) {
            override fun onBind(dialog: CustomDialog, v: View) {
                v.findViewById<TextView>(R.id.dialog_msg_title).text = "温馨提示"
                val str =
                    "为了更好地保护您的个人信息，请您务必审慎阅读、充分理解叠桌面《服务条款》、《隐私政策》和《儿童隐私保护规则》的各条款。同时，您应特别注意前述协议中免除或者限制我们责任的条款、对您权利进行限制的条款、约定争议解决方式和司法管辖的条款。\n如您已详细阅读并同意叠桌面《服务条款》、《隐私政策》和《儿童隐私保护规则》，请点击“同意”开始使用我们的服务。如您拒绝，将无法进入产品。"
                val spannableString = SpannableString(str)
                // Each title occurs twice in str, so indexOf marks the first occurrence and
                // lastIndexOf the second. The end is start plus the title length: 4 for the
                // four-character titles.
                spannableString.setSpan(
                    defSpan(activity, "服务条款"),
                    str.indexOf("服务条款"),
                    str.indexOf("服务条款") + 4,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableString.setSpan(
                    defSpan(activity, "服务条款"),
                    str.lastIndexOf("服务条款"),
                    str.lastIndexOf("服务条款") + 4,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // 儿童隐私保护规则 contains 隐私保护, not 隐私政策, so these two spans only cover the
                // standalone terms.
                spannableString.setSpan(
                    defSpan(activity, "隐私政策"),
                    str.indexOf("隐私政策"),
                    str.indexOf("隐私政策") + 4,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableString.setSpan(
                    defSpan(activity, "隐私政策"),
                    str.lastIndexOf("隐私政策"),
                    str.lastIndexOf("隐私政策") + 4,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // The end offset is start + 8 because this title is eight characters long.
                spannableString.setSpan(
                    defSpan(activity, "儿童隐私保护规则"),
                    str.indexOf("儿童隐私保护规则"),
                    str.indexOf("儿童隐私保护规则") + 8,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableString.setSpan(
                    defSpan(activity, "儿童隐私保护规则"),
                    str.lastIndexOf("儿童隐私保护规则"),
                    str.lastIndexOf("儿童隐私保护规则") + 8,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // This sets the grey colour for plain text only; link colour comes from
                // defSpan.updateDrawState.
                v.findViewById<TextView>(R.id.dialog_msg_msg).setTextColor(
                    Color.parseColor("#888C9E")
                )
                // Without LinkMovementMethod, taps on the TextView would not reach the
                // ClickableSpan onClick handlers.
                v.findViewById<TextView>(R.id.dialog_msg_msg).movementMethod =
                    LinkMovementMethod.getInstance()
                v.findViewById<TextView>(R.id.dialog_msg_msg).text = spannableString
                v.findViewById<TextView>(R.id.dialog_msg_confirm).text = "同意并继续"
                v.findViewById<TextView>(R.id.dialog_msg_confirm).setOnClickListener {
                    result(true)
                    dialog.dismiss()
                }
                v.findViewById<TextView>(R.id.dialog_msg_cancel).text = "不同意"
                v.findViewById<TextView>(R.id.dialog_msg_cancel).setOnClickListener {
                    result(false)
                    dialog.dismiss()
                }
            }
        }).setCancelable(false).setMaskColor(Color.parseColor("#88000000"))
    }

    /**
     * The caller binds and updates the progress views. The dialog is not cancelable, so the caller
     * must dismiss it using the dialog passed in.
     */
    fun showDownLoadDialog(
        onBind: ((CustomDialog, View) -> Unit)
    ) {
        CustomDialog.show(object :
            OnBindView<CustomDialog>(R.layout.dialog_down_progress) {
            override fun onBind(dialog: CustomDialog, v: View) {
                onBind.invoke(dialog, v)
            }
        }).setCancelable(false).setMaskColor(Color.parseColor("#88000000"))
    }

    class defSpan(var activity: Activity, var name: String) : ClickableSpan() {
        override fun onClick(view: View) {
            toDoc(activity, name)
        }

        override fun updateDrawState(ds: TextPaint) {
            // super keeps ClickableSpan's default link styling, such as the underline, and the
            // next line then replaces only the colour.
            super.updateDrawState(ds)
            ds.color = Color.parseColor("#288BFF")
        }
    }

    private fun toDoc(activity: Activity, name: String) {
        var url: String? = null
        // When the key is absent, the default is an empty string. Gson parses an empty string to
        // null, which is why list is null-checked below.
        val gson = SPUtils.get(activity, SPKey.FILE_NAME, SPKey.KEY_DOC_LIST, "")

        val list = Gson().fromJson<List<PageConfigs>>(
            gson as String,
            object : TypeToken<List<PageConfigs>>() {}.type
        )
        // any stops at the first entry whose name matches, so with duplicate names the first
        // address wins.
        list?.any {
            if (name == it.name) {
                url = it.address
                return@any true
            }
            return@any false
        }
        // This covers both no matching entry and a match with an empty address. For example, name
        // "隐私政策" shows the tip "隐私政策暂未配置".
        if (url.isNullOrEmpty()) {
            showTip(R.mipmap.icon_toast_warning, "${name}暂未配置")
            return
        }
        WebActivity.start(
            activity,
            url
        )
    }
}
