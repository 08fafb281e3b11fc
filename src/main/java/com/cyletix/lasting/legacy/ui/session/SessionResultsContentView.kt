/*
 * Custom LinearLayout that shows a results section's title and description in two emoji-capable
 * text views, filled either from a QuizResultsSection or from two plain strings.
 */
package com.cyletix.lasting.legacy.ui.session

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.emoji.widget.EmojiAppCompatTextView
import com.cyletix.lasting.R
import com.cyletix.lasting.legacy.model.QuizResultsSection

class SessionResultsContentView(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    var title: EmojiAppCompatTextView? = null
    var description: EmojiAppCompatTextView? = null

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Children are looked up only after inflation, so a setContent call before this point
        // changes nothing because both fields are still null.
        title = findViewById<EmojiAppCompatTextView>(R.id.title)
        description = findViewById<EmojiAppCompatTextView>(R.id.description)
    }

    fun setContent(resultsSection: QuizResultsSection?) {
        // A null section leaves both views unchanged.
        resultsSection?.let {
            title?.text = it.title
            description?.text = it.content
        }
    }

    /**
     * Each null argument leaves its view's current text untouched instead of clearing it.
     */
    fun setContent(title: String?, description: String?) {
        title?.let {
            this.title?.text = title
        }

        description?.let {
            this.description?.text = description
        }
    }

}
