/*
 * Turns Retrofit results into BaseResponse or ErrorResponse objects, posts them on the default
 * EventBus, then passes them to an optional WebserviceResponseHandlerNew as (response, error). A
 * success whose body is not a BaseResponse is not posted and reaches the handler as (null, null).
 * Error bodies are parsed with the shared ApiClient.gson. An HTTP 401 then also opens
 * LoginActivity and calls reset2 on DataController.
 */
package app.api

import android.content.Intent
import app.controller.DataController
import com.cyletix.lasting.MainApplication
import com.cyletix.lasting.data.common.responses.BaseResponse
import com.cyletix.lasting.legacy.webservice.data.base.ErrorResponse
import com.cyletix.lasting.legacy.webservice.data.base.WebserviceResponseHandlerNew
import com.cyletix.lasting.v2.scenes.login.LoginActivity
import logging.Logger2
import org.greenrobot.eventbus.EventBus
import java.net.UnknownHostException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ApiCallback(private val mWebserviceResponseHandlerNew: WebserviceResponseHandlerNew?) : Callback<Any> {

    override fun onFailure(call: Call<Any>, t: Throwable) {
        val errorResponse = ErrorResponse()
        // A host that cannot be resolved is reported as status 500; any other throwable keeps the
        // default status of a new ErrorResponse.
        if (t is UnknownHostException) {
            errorResponse.statusCode = 500
        }
        val gson = ApiClient.gson
        EventBus.getDefault().post(errorResponse)
        mWebserviceResponseHandlerNew?.handleResponse(null, errorResponse)
    }

    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        if (response.isSuccessful) {
            val body = response.body()
            if (body != null && body is BaseResponse) {
                val baseResponse = body
                EventBus.getDefault().post(baseResponse)
                mWebserviceResponseHandlerNew?.handleResponse(baseResponse, null)
            } else {
                mWebserviceResponseHandlerNew?.handleResponse(null, null)
            }
        } else {
            // Parsing falls back twice: unreadable JSON yields a reflectively created
            // ErrorResponse, and if that also throws, the error is logged and the Elvis supplies a
            // plain one, so errorResponse is never null.
            val errorResponse: ErrorResponse = run {
                val errorBody = response.errorBody()
                if (errorBody != null) {
                    try {
                        ApiClient.gson.fromJson(String(errorBody.bytes()), ErrorResponse::class.java)
                    } catch (e: Exception) {
                        try {
                            ErrorResponse::class.java.newInstance()
                        } catch (e1: Exception) {
                            Logger2.instance.log(e)
                            null
                        }
                    }
                } else {
                    null
                }
            } ?: ErrorResponse()

            // The HTTP code overwrites any status parsed from the body, e.g. a 404 whose body says
            // 500 ends up as 404.
            errorResponse.statusCode = response.code()

            // The error is posted on the EventBus only when the response carried an error body;
            // the handler below is called either way.
            val errorBody = response.errorBody()
            if (errorBody != null) {
                var parsed: ErrorResponse? = errorResponse
                try {
                    parsed = errorResponse
                    if (parsed != null) {
                        EventBus.getDefault().post(errorResponse)
                    } else {
                        parsed = ErrorResponse()
                        EventBus.getDefault().post(parsed)
                    }
                } catch (e: Exception) {
                    Logger2.instance.log(e)
                    EventBus.getDefault().post(parsed ?: ErrorResponse())
                }
            }

            mWebserviceResponseHandlerNew?.handleResponse(null, errorResponse)

            val gson = ApiClient.gson
            // Unauthorized: send the user back to the login screen
            if (response.code() == 401) {
                // The handler has already run by now. Locking on the app context makes concurrent
                // 401 callbacks launch the login screen and call reset2 one at a time;
                // LoggedOutIntent adds FLAG_ACTIVITY_NEW_TASK, which Android requires when
                // starting an activity from a non-Activity context.
                synchronized(MainApplication.getAppContext()) {
                    val context = MainApplication.getAppContext()
                    val intent = Intent(context, LoginActivity::class.java)
                    LoggedOutIntent.instance.invoke(intent)
                    intent.data = null
                    context.startActivity(intent, null)

                    DataController.getInstance().reset2()
                }
            }
        }
    }
}
