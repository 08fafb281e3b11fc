package app.usecase

import com.cyletix.lasting.data.common.Result

/**
 * A use case run once per call on the calling thread: execute does the work, invoking the use
 * case returns its outcome as a Result (server and network failures keep their details).
 */
abstract class SingleShotUseCase<in P, out R> {

    operator fun invoke(parameters: P): Result<R> = try {
        Result.Success(execute(parameters))
    } catch (e: Result.ServerException) {
        Result.Server(e.code, e.error)
    } catch (e: Result.NetworkException) {
        Result.Network(e.error)
    } catch (e: Exception) {
        Result.Unknown(e.message ?: "An error occurred, please try again.")
    }

    protected abstract fun execute(parameters: P): R
}
