/*
 * ApiClient subclass whose companion holds only the constant defaultValue, 0.
 */
package app.api

class EmptyApi: ApiClient() {
    companion object {
        const val defaultValue = 0
    }
}
