/*
 * Immutable, Serializable snapshot of user operation outcomes; the three nullable flags and error
 * default to null, and isLoading defaults to false.
 */
package com.cyletix.lasting.state.user

import com.cyletix.lasting.state.common.models.ErrorResult
import java.io.Serializable

data class UserState(
    val userExists: Boolean? = null,
    val userDataExported: Boolean? = null,
    val userDeleted: Boolean? = null,
    val isLoading: Boolean = false,
    val error: ErrorResult.Error? = null
) : Serializable
