/*
 * Called after the clear button has emptied the EditText.
 */
package com.cyletix.lasting.extensions

interface OnClearListener {
    fun onCleared()
}
