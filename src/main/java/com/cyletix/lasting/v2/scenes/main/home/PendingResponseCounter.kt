/*
 * Counts down the shared CounterHolder once per webservice reply, whether it is a success or an
 * error. When the count drops to zero or below, it runs the holder's callback, locking the same
 * holder that HomeFragment increments under.
 */
package com.cyletix.lasting.v2.scenes.main.home

import com.cyletix.lasting.data.common.responses.BaseResponse
import com.cyletix.lasting.legacy.webservice.data.base.ErrorResponse
import com.cyletix.lasting.legacy.webservice.data.base.WebserviceResponseHandlerNew
import app.clipboard.CounterHolder

class PendingResponseCounter(private val counter: CounterHolder) :
    WebserviceResponseHandlerNew {
    override fun handleResponse(baseResponse: BaseResponse?, errorResponse: ErrorResponse?) {
        synchronized(counter) {
            counter.count = counter.count - 1
            if (counter.count <= 0) {
                counter.callback?.run()
            }
        }
    }
}
