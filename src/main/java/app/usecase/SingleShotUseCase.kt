package app.usecase

import com.cyletix.lasting.data.common.Result
import com.cyletix.lasting.data_source.extensions.logException

/**
 * A use case that runs once on the calling thread: [invoke] runs [execute] and gives its value as a
 * Result, or the failure as an error Result (server and network failures keep their details).
 */
abstract class SingleShotUseCase<in P, out R> {

    operator fun invoke(parameters: P): Result<R> {
        return try {
            Result.Success(execute(parameters))
        } catch (e: Exception) {
            when (val error = e.logException()) {
                is Result.ServerException -> Result.Server(error.code, error.error)
                is Result.NetworkException -> Result.Network(error.error)
                else -> Result.Unknown("An error occurred, please try again.")
            }
        }
    }

    abstract fun execute(parameters: P): R
}
