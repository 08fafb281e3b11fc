/*
 * Waits in the background for a time scaled by the text's word count, then dismisses the given
 * dialog if it is still showing and its Activity is not finishing.
 */
package app.dialogs2

import android.app.Activity
import android.content.Context
import android.os.AsyncTask
import android.text.Spannable
import android.text.SpannableString
import logging.Logger2

/**
 * 异步任务，用于在按文本长度计算的延迟后关闭弹窗。
 */
class DismissDialogTask(
    text: SpannableString?,
    val dialog: ContextDialog?,
    val context: Context?
) : AsyncTask<Any?, Any?, Any?>() {

    val text: Spannable? = text

    override fun doInBackground(vararg objects: Any?): Any? {
        return try {
            // Words are counted by splitting on single spaces, so three words wait 3000 + 3 × 125
            // = 3375 ms, and a null text throws here and is only logged.
            val wordCount = text!!.toString().split(" ").size
            // 延迟 3 秒，每个词再加 125 毫秒
            Thread.sleep(3000 + wordCount * 125L)

            if (dialog == null) return null

            try {
                if (dialog.isShowing && !(context as Activity).isFinishing) {
                    dialog.dismiss()
                }
            } catch (e: Exception) {
                Logger2.logWarning(e)
            }
            null
        } catch (e: Exception) {
            Logger2.logWarning(e)
            null
        }
    }
}
