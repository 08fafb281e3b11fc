/*
 * Runs each API call through AppUtils.executeAndParse and turns the results into domain values.
 * The list response is converted to Session objects. The two mark operations report success only
 * when the parsed response carries status code 200.
 */
package app.usersingle.remote

import com.cyletix.lasting.data.session.Session
import com.cyletix.lasting.data.user_single.UserSingleRepository
import com.cyletix.lasting.data.user_single.converter.UserSingleConverter

import app.util.AppUtils
import java.net.HttpURLConnection

class UserSingleRepositoryImpl(private val userSingleApiService: UserSingleApiService) : UserSingleRepository {

    override fun fetchUserSingles(): List<Session> {
        // The !! throws NullPointerException when executeAndParse gives null, so a failed fetch
        // does not return an empty list.
        return AppUtils.executeAndParse(userSingleApiService.fetchUserSingles())?.let { UserSingleConverter.fromResponse(it) }!!
    }

    override fun markUserSingleAsCompleted(singleId: Long): Boolean {
        val response = AppUtils.executeAndParse(userSingleApiService.markUserSingleAsCompleted(singleId))
        // A null response compares as false, so a failed call reports false.
        return response?.statusCode == HttpURLConnection.HTTP_OK
    }

    override fun markUserSingleAsStarted(singleId: Long): Boolean {
        val response = AppUtils.executeAndParse(userSingleApiService.markUserSingleAsStarted(singleId))
        return response?.statusCode == HttpURLConnection.HTTP_OK
    }
}
