package com.cyletix.lasting.views.code

/**
 * Callbacks for the code entry views.
 */
interface CodeListener {

    /**
     * Triggered when the code is completed.
     * @param code the entered code.
     */
    fun onCodeComplete(code: String)

    /**
     * Triggered when user interacts with keyboard.
     */
    fun onInteractionListener()

}
