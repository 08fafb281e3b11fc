/*
 * Shows a bottom-sheet menu whose layout is bound to this fragment, to the listener and to the
 * showRecommendations flag, so click wiring lives in the layout's binding expressions and not in
 * this class. Every listener method receives the sheet as a DialogFragment, so the host can
 * dismiss it after acting.
 */
package com.cyletix.lasting.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.cyletix.lasting.databinding.FragmentBottomSheetDialogBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * showRecommendations defaults to false, so the recommendations entry is hidden unless requested.
 * A sheet the system re-created has no listener, so it closes at once.
 */
class MenuBottomSheetDialog(
    private val showRecommendations: Boolean = false,
    private val mListener: OnCompletedMenuListener? = null
) : BottomSheetDialogFragment() {

    private lateinit var mBinding: FragmentBottomSheetDialogBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with no container; the returned root becomes the sheet's content.
        mBinding = FragmentBottomSheetDialogBinding.inflate(inflater)
        // Execution continues after dismiss(), so the binding variables are set and the view is
        // returned in either case.
        if (mListener == null) dismiss()
        mBinding.instance = this
        mBinding.listener = mListener
        mBinding.showRecommendations = showRecommendations
        return mBinding.root
    }

    /**
     * onCancel here is a menu callback taking a DialogFragment, separate from DialogFragment's own
     * onCancel(DialogInterface).
     */
    interface OnCompletedMenuListener {
        fun onViewAndEditSessionClicked(dialog: DialogFragment)
        fun onViewRecommendations(dialog: DialogFragment)
        fun onRefresh(dialog: DialogFragment)
        fun onCancel(dialog: DialogFragment)
    }
}
