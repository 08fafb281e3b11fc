/*
 * Pairs the user's and the partner's shared answers as two separate lists, each Serializable with
 * its contents.
 */
package com.cyletix.lasting.legacy.model

import java.io.Serializable

class SharedQuizAnswerGroup : Serializable {
    @JvmField
    var userAnswers = arrayListOf<SharedQuizAnswer>()

    @JvmField
    var partnerAnswers = arrayListOf<SharedQuizAnswer>()
}
