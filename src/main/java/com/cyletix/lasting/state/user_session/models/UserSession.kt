/*
 * Session record keyed by the inherited id; the three nullable flags default to false.
 */
package com.cyletix.lasting.state.user_session.models

import com.cyletix.lasting.state.common.BaseModel

data class UserSession(
    override var id: Long,
    var sessionId: Long? = null,
    var shared: Boolean? = false,
    var bothUsersShared: Boolean? = false,
    var partnerCodeUsed: Boolean? = false
): BaseModel()
