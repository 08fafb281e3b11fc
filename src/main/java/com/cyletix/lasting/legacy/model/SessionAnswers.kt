/*
 * Holds answers keyed by page title or id, with the keys also kept in the order they were added.
 */
package com.cyletix.lasting.legacy.model

import com.cyletix.lasting.data.session.QuizItem
import java.util.ArrayList
import java.util.LinkedHashMap

class SessionAnswers {

    @JvmField
    var selections: Map<String, List<QuizItem>> = LinkedHashMap()
    @JvmField
    var titlesInOrder: List<String> = ArrayList()

}
