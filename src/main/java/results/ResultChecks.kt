package results

import com.garvovel.core.base.Result

/** True when this result is one of the error results. */
fun Result<*>.isError(): Boolean = this is Result.ErrorResult

/** True when this result carries a success. */
fun Result<*>.isSuccess(): Boolean = this is Result.SuccessResult
