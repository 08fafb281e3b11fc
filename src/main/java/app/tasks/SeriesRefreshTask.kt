package app.tasks

import android.widget.TextView

/** Shows the whole [text] in [textView], once the first part drawn quickly has been laid out. */
class SeriesRefreshTask(private val textView: TextView, private val text: String) : Runnable {
    override fun run() {
        textView.text = text
    }
}
