/*
 * Lists the answer sections of a comparison. bindSection binds the cell, clears the container and
 * adds one AnswerSectionView per section, and each of those views builds its own answer rows.
 */
package app.answers

import android.content.Context
import android.view.LayoutInflater
import app.databinding.AnswerSectionBaseBinding
import app.ui.base.BindingLinearLayout
import session.cell.ComparisonAnswersCell

class ComparisonAnswersView(context: Context) :
    BindingLinearLayout<ComparisonAnswersCell, AnswerSectionBaseBinding>(context, null, 0, 0) {

    init {
        val inflater = LayoutInflater.from(context)
        mBinding = AnswerSectionBaseBinding.inflate(inflater, this, true)
    }


    /**
     * A null or empty answerSections list leaves the container empty; sections appear in list
     * order.
     */
    fun bindSection(generalTab: ComparisonAnswersCell){
        bindItem(generalTab)
        mBinding.firstContainer.removeAllViews()

        val userAnswersList = generalTab.answerSections

        if(userAnswersList != null && userAnswersList.isNotEmpty()){
            for(status in userAnswersList){
                val statusView = AnswerSectionView(context)
                statusView.bindCell(status)
                mBinding.firstContainer.addView(statusView)
            }
        }
    }

    fun interface Listener {
        fun onAction()
    }
}
