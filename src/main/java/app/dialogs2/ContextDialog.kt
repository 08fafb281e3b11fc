package app.dialogs2

import android.content.Context
import androidx.appcompat.app.AlertDialog

/**
 * 上下文弹窗。
 */
class ContextDialog(context: Context) : AlertDialog(context, 0) {
}
