package results

import com.garvovel.core.base.Result

/** True when this result is one of the error results. */
val Result<*>.isError: Boolean get() = this is Result.ErrorResult

/** True when this result carries a success. */
val Result<*>.isSuccess: Boolean get() = this is Result.SuccessResult
