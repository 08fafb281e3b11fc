/*
 * Single-method callback that hands one value of type T to onData.
 */
package listeners

interface ValueCallback<T> {
    fun onData(data: T)
}
