/*
 * Holds one user's state in a session: own and partner sharing flags, partner code use, and start
 * and resume times. Equality and hash use only the id, so two copies with different flags still
 * compare equal.
 */
package com.cyletix.lasting.data.user_session

import com.cyletix.lasting.data.common.BaseModel
import java.io.Serializable
import java.util.Date

data class UserSession (
    override var id: Long,
    var sessionId: Long,
    var shared: Boolean = false,
    var partnerShared: Boolean? = null,
    var bothUsersShared: Boolean = false,
    var partnerCodeUsed: Boolean? = null,
    var startAt: Date? = null,
    var resumedAt: Date? = null
) : BaseModel(), Serializable {

    // Equality and hash are based on the id only
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != UserSession::class.java) return false

        other as UserSession

        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        // XORs the id's high 32 bits into its low bits before truncating to Int, so id 5 hashes to
        // 5.
        return (id xor (id ushr 32)).toInt()
    }
}
