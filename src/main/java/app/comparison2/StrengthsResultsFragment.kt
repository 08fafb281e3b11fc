/*
 * Supplies the summary card for the strengths comparison and adds it to the shared content list.
 * The card congratulates on gained strengths when strengthsDifference is positive and shows the
 * no-strengths variant otherwise.
 */
package app.comparison2

import app.answers.SectionView
import app.ui.base.BindingLinearLayout
import com.garvovel.lasting.R
import session.cell.ResultsSectionCell

class StrengthsResultsFragment : ComparisonResultsFragment() {
    override fun addSummaryCard() {
        // strengthsDifference is set by renderComparison before this runs; 2 gives the first card
        // with 2 formatted into the subtitle, while 0 or a negative value gives the second card.
        val card: ResultsSectionCell = if(strengthsDifference > 0) {
            val title: String = getString(R.string.congrats_strengths_title_label)
            val subtitle: String = getString(R.string.congrats_strengths_description_p_label, strengthsDifference)
            ResultsSectionCell(R.drawable.img_strengths, title, subtitle)
        } else {
            val title: String = getString(R.string.congrats_no_strengths_title_label)
            val subtitle: String = getString(R.string.congrats_no_strengths_desc_label)
            ResultsSectionCell(R.drawable.img_no_strengths, title, subtitle)
        }
        context?.let {
            val formLayout =
                SectionView(it, 0)
            formLayout.bindItem(card)
            mBinding.contentList.addView(formLayout)
        }
    }
}
