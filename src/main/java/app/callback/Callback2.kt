/*
 * Two-outcome callback that signals success or error without carrying any data.
 */
package app.callback

interface Callback2 {
    fun onSuccess()
    fun onError()
}
