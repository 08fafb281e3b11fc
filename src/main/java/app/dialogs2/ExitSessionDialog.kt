/*
 * A dialog fragment that inflates the exit session layout through data binding and wraps its root
 * view in a platform AlertDialog. Three views of the layout each get their own click listener,
 * built with this fragment and an integer code. The optional listener field holds a callback with
 * a single onConfirm method.
 */
package app.dialogs2

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.garvovel.lasting.R
import app.databinding.CardHeaderBinding2
import app.dialogs.ClickListener

/**
 * 退出会话对话框。
 */
class ExitSessionDialog : DialogFragment() {

    lateinit var mBinding: CardHeaderBinding2

    var listener: ExitCallback? = null

    companion object {
        const val flag = 0
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        mBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.exit_session_dialog,
            null,
            false,
            null
        )

        // 设置点击监听器
        mBinding.iconView.setOnClickListener(DialogClickListener(this, 0))
        mBinding.subtitleView.setOnClickListener(ClickListener(7, this))
        mBinding.titleView.setOnClickListener(DialogClickListener(this, 1))

        val builder = AlertDialog.Builder(requireActivity())
        builder.setView(mBinding.root)
        val dialog = builder.create()

        return dialog
    }


    interface ExitCallback {
        fun onConfirm()
    }
}
