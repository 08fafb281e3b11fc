/*
 * Opens a BottomSheetDialog's sheet fully on show by setting the behavior of its
 * design_bottom_sheet view to expanded.
 */
package app.dialogs

import android.content.DialogInterface
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.garvovel.lasting.R

class BottomSheetExpander : DialogInterface.OnShowListener {

    override fun onShow(dialog: DialogInterface?) {
        // A missing sheet view ends the safe-call chain with no change of state.
        val bottomSheetDialog = dialog as BottomSheetDialog
        (bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
            ?.let { BottomSheetBehavior.from(it) }
            ?.apply { state = BottomSheetBehavior.STATE_EXPANDED })
    }

}
