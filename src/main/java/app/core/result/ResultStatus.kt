package app.core.result

import com.garvovel.core.base.Result

/** True when a BaseLoader call gave a success result. */
val Result<*>.isSucceeded: Boolean
    get() = this is Result.SuccessResult
