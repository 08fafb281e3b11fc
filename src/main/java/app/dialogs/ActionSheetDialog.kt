package app.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.databinding.AnswersBaseBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * showCloseButton and the listener are handed to the layout's bindings. Clicks are wired in the
 * layout, not here. A sheet the system re-created has no listener, so it closes at once.
 */
class ActionSheetDialog(private val showCloseButton: Boolean = false, private val mListener: ActionSheetListener? = null) : BottomSheetDialogFragment() {

    private lateinit var mBinding: AnswersBaseBinding

    interface ActionSheetListener {
        fun onShare(dialog: DialogFragment)
        fun onEdit(dialog: DialogFragment)
        fun onDelete(dialog: DialogFragment)
        fun onReport(dialog: DialogFragment)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // Inflated without the container. The bottom sheet hosts the root view.
        mBinding = AnswersBaseBinding.inflate(inflater)
        if (mListener == null) dismiss()
        mBinding.fragment = this
        // Layout click bindings call this listener's share, edit, delete and report methods.
        mBinding.clickHandler = this.mListener
        mBinding.flag = showCloseButton
        return mBinding.root
    }
}
