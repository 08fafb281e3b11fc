/*
 * Observes a nullable Resource and passes its error to the owner's handleResult only when the
 * status is ERROR; a null result or any other status does nothing.
 */
package app.home

import app.core.resource.Resource

class CommonHomeErrorHandler(private val owner: HomeFragment2) : (Resource<*>?) -> Unit {

    override fun invoke(result: Resource<*>?) {
        result?.let { resource ->
            val resultStatus = resource.status
            val errorStatus = Resource.Status.ERROR
            if (resultStatus == errorStatus) {
                val throwable = resource.error
                owner.handleResult(throwable)
            }
        }
    }
}
