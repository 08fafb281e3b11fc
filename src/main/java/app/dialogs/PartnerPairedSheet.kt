/*
 * Shows the partner-paired message as a bottom sheet whose only wired action is on the text view:
 * tapping it runs ClickListener case 4, which dismisses the sheet.
 */
package app.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.IncludedItemBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class PartnerPairedSheet: BottomSheetDialogFragment() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private lateinit var mBinding : IncludedItemBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        mBinding = IncludedItemBinding.inflate(inflater)
        mBinding.textView.setOnClickListener(ClickListener(4, this))
        return mBinding.root
    }
}
