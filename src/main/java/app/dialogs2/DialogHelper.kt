/*
 * Builds and shows alert dialogs for a Context, and returns null without building anything when
 * the context is null or AppUtils reports it as not alive. showSimpleAlert passes everything to
 * showAlertDialog with no negative listener. showRateCompleteDialog shows a RateCompleteDialog
 * through the support fragment manager of a BaseActivity.
 */
package app.dialogs2

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.text.Html
import androidx.appcompat.app.AlertDialog
import app.ui.base2.BaseActivity

import logging.Logger2
import app.util.AppUtils

/**
 * 弹窗辅助类，提供各种弹窗的创建方法。
 */
object DialogHelper {

    /**
     * 创建并显示一个自定义的弹窗。
     */
    @JvmStatic
    fun showAlertDialog(
        context: Context?,
        title: String?,
        message: String?,
        positiveButton: String?,
        positiveListener: DialogInterface.OnClickListener?,
        negativeButton: String?,
        negativeListener: DialogInterface.OnClickListener?
    ): AlertDialog? {
        if (context == null || !AppUtils.isContextAlive(context)) return null

        val builder = AlertDialog.Builder(context)
        builder.setTitle(title)
        if (message != null) {
            // The message is parsed as HTML: API 24 and above use the overload that takes a
            // legacy-mode flag, and older versions use the one-argument form.
            builder.setMessage(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY)
                } else {
                    @Suppress("DEPRECATION")
                    Html.fromHtml(message)
                }
            )
        }
        // 只有存在取消按钮时弹窗才可取消
        builder.setCancelable(negativeButton != null)
        // A null label leaves that button out, so passing null for both labels gives a dialog with
        // no buttons that also cannot be cancelled.
        if (positiveButton != null) {
            builder.setPositiveButton(positiveButton, positiveListener)
        }
        if (negativeButton != null) {
            builder.setNegativeButton(negativeButton, negativeListener)
        }
        val dialog = builder.create()
        // The context is cast to Activity here, and if that Activity is finishing, the created
        // dialog is returned without being shown.
        if (!(context as Activity).isFinishing) {
            dialog.show()
        }
        return dialog
    }

    /**
     * 显示一个带有指定标题、消息、正负按钮和正按钮点击监听器的简单警告弹窗。
     */
    @JvmStatic
    fun showSimpleAlert(
        context: Context?,
        title: String?,
        message: String?,
        positiveButton: String?,
        positiveListener: DialogInterface.OnClickListener?,
        negativeButton: String?
    ) {
        showAlertDialog(context, title, message, positiveButton, positiveListener, negativeButton, null)
    }

    /**
     * 显示评分完成对话框。
     */
    @JvmStatic
    fun showRateCompleteDialog(context: Context?) {
        try {
            if (context != null && AppUtils.isContextAlive(context)) {
                // Any other context type shows nothing, and exceptions thrown while showing are
                // logged rather than rethrown.
                if (context is BaseActivity) {
                    val rateCompleteDialog = RateCompleteDialog()
                    rateCompleteDialog.isCancelable = false
                    if (!(context as Activity).isFinishing) {
                        rateCompleteDialog.show(
                            context.supportFragmentManager,
                            "k"
                        )
                    }
                }
            }
        } catch (e: Exception) {
            Logger2.logException(e)
        }
    }
}
