/*
 * Enables auto-play on the binding only when a session is loaded and it has quiz questions; the
 * user value is not read.
 */
package com.cyletix.lasting.v2.scenes.session.fragments

import app.session.autoplay.PairingSessionFragment
import com.garvovel.core.domain.model.User

class SessionAutoPlayFragment : PairingSessionFragment() {

    override fun handleUser(user: User) {
        if(session != null) {
            binding.setAutoPlayEnabled(session?.hasQuizQuestions() == true)
        }
    }

}
