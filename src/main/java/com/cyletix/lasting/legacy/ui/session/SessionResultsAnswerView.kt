/*
 * Shows a question and, under it, one row per selected answer, each row a
 * SessionResultsSingleAnswer. Each row gets this view's three icons and shows one of them based on
 * the answer's tag. The icons are settled by applyDrawables, which keeps any icon already set and
 * loads a default tick for each missing one. setAnswers appends a row per list item and setAnswer
 * appends one row. Neither clears answersLayout, so calling them again adds rows after the old
 * ones.
 */
package com.cyletix.lasting.legacy.ui.session

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.cyletix.lasting.data.quiz_answers.TagType
import com.cyletix.lasting.data.session.QuizItem
import com.garvovel.lasting.R
import app.util.AppUtils

class SessionResultsAnswerView(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs)
{

    var question: TextView? = null
    var answersLayout : LinearLayout? = null
    var strengthDrawable: Drawable? = null
    var weaknessDrawable : Drawable? = null
    var neutralDrawable : Drawable? = null
    var inflater: LayoutInflater = LayoutInflater.from(context)

    override fun onFinishInflate() {
        super.onFinishInflate()
        question = findViewById(R.id.question)
        answersLayout = findViewById(R.id.answers_layout)
        // The fields are still null here, so this loads all three default icons.
        applyDrawables(strengthDrawable, weaknessDrawable, neutralDrawable)
    }

    fun setQuestion(question: String?) {
        this.question?.text = question
    }

    fun setAnswers(answers: List<QuizItem?>) {
        // Passing in its own fields keeps any icons already set and reloads only the null ones.
        applyDrawables(strengthDrawable, weaknessDrawable, neutralDrawable)
        for(it in answers) {
            val answerView : SessionResultsSingleAnswer = inflater.inflate(R.layout.session_results_single_answer, answersLayout, false)
                as SessionResultsSingleAnswer
            answerView.applyDrawables(strengthDrawable, weaknessDrawable, neutralDrawable)
            // A null element in the list throws here.
            answerView.setAnswer(it!!)
            // STRENGTH shows the strength icon, WEAKNESS the weakness icon, and any other tag the
            // neutral icon.
            when(it.tag) {
                TagType.STRENGTH -> {
                    answerView.setIsStrengthIcon(true)
                }
                TagType.WEAKNESS -> {
                    answerView.setIsStrengthIcon(false)
                }
                else -> {
                    // The row's neutralDrawable is the one passed to it just above, so it matches
                    // this view's neutral icon.
                    answerView.icon?.setImageDrawable(answerView.neutralDrawable)
                }
            }
            answersLayout?.addView(answerView)
        }
    }

    fun setAnswer(quizItem: QuizItem) {
        applyDrawables(strengthDrawable, weaknessDrawable, neutralDrawable)
        val answerView : SessionResultsSingleAnswer = inflater.inflate(R.layout.session_results_single_answer, answersLayout, false)
            as SessionResultsSingleAnswer
        answerView.applyDrawables(strengthDrawable, weaknessDrawable, neutralDrawable)
        answerView.setAnswer(quizItem)
        when(quizItem.tag) {
            TagType.STRENGTH -> {
                answerView.setIsStrengthIcon(true)
            }
            TagType.WEAKNESS -> {
                answerView.setIsStrengthIcon(false)
            }
            else -> {
                answerView.icon?.setImageDrawable(answerView.neutralDrawable)
            }
        }
        answersLayout?.addView(answerView)
    }

    /**
     * The fallback applies to each argument on its own. For example, (custom, null, null) keeps
     * the custom strength icon and loads the default weakness and neutral ticks.
     */
    fun applyDrawables(strengthDrawable: Drawable?, weaknessDrawable: Drawable?, neutralDrawable: Drawable?) {
        this.strengthDrawable = strengthDrawable
        this.weaknessDrawable = weaknessDrawable
        this.neutralDrawable = neutralDrawable
        if (strengthDrawable == null) {
            this.strengthDrawable = AppUtils.getDrawableCompat(context, R.drawable.ic_selected_answer_strength_tick)
        }
        if (weaknessDrawable == null) {
            this.weaknessDrawable = AppUtils.getDrawableCompat(context, R.drawable.ic_selected_answer_weakness_tick)
        }
        if (neutralDrawable == null) {
            this.neutralDrawable = AppUtils.getDrawableCompat(context, R.drawable.ic_selected_answer_neutral_tick)
        }
    }

}
