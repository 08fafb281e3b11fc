/*
 * Shows one answer as a text line next to an icon. After inflation the icons fall back to the
 * default ticks. An owner passes in its own icons through applyDrawables, sets the text with
 * setAnswer, and then picks the icon with setIsStrengthIcon or by setting the neutral icon on the
 * image directly. The icon is shown only once one of those picks is made.
 */
package com.cyletix.lasting.legacy.ui.session

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.cyletix.lasting.data.session.QuizItem
import com.garvovel.lasting.R
import app.util.AppUtils

class SessionResultsSingleAnswer(context: Context?, attrs : AttributeSet?) : LinearLayout(context, attrs)
{

    var answer: TextView? = null
    var icon: AppCompatImageView? = null
    var strengthDrawable : Drawable? = null
    var weaknessDrawable : Drawable? = null
    var neutralDrawable : Drawable? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        answer = findViewById(R.id.answer)
        icon = findViewById(com.appsflyer.R.id.icon)
        // The fields are still null here, so all three default ticks are loaded.
        applyDrawables(strengthDrawable, weaknessDrawable, neutralDrawable)
    }

    fun setAnswer(quizItem: QuizItem) {
        answer?.text = quizItem.title
    }

    fun setIsStrengthIcon(isStrengthIcon: Boolean) {
        // true selects the strength icon and false the weakness icon. The neutral icon cannot be
        // chosen through this method.
        val drawable = if(isStrengthIcon) strengthDrawable else weaknessDrawable
        icon?.setImageDrawable(drawable)
    }

    /**
     * Each null argument is replaced by its default tick, while non-null ones are kept as given.
     */
    fun applyDrawables(strengthDrawable: Drawable?,
                       weaknessDrawable: Drawable?,
                       neutralDrawable: Drawable?) {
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
