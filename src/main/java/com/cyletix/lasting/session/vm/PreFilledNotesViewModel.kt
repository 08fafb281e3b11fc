/*
 * A view model that takes a ReactionListener whose interface declares no methods.
 */
package com.cyletix.lasting.session.vm

import com.cyletix.lasting.common.base.BaseViewModel

class PreFilledNotesViewModel(mReactionListener: ReactionListener) : BaseViewModel() {

    private var mReactionListener: ReactionListener? = null

    interface ReactionListener {

    }

}
