/*
 * Declares an interface whose companion object holds the compile-time constant initialValue, zero.
 */
package app.config2

interface DefaultsHolder {
    companion object {
        const val initialValue = 0
    }
}
