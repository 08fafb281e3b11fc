package com.garvovel.lasting

import app.user.usecase2.ValidatePairingCodeUseCase
import com.cyletix.lasting.data.common.Result
import com.cyletix.lasting.data.user.requests.PairingCodeRequest
import org.koin.java.KoinJavaComponent.get

/**
 * Two accounts paired through the program's own use case: [partner] signs in and enters the
 * pairing code of [me], then [me] signs in again (the account the tests go on with).
 */
object Couple {
    fun pair(server: BackendRule, me: String = "ann@example.com", partner: String = "bob@example.com") {
        server.signIn(me)
        val code = synchronized(server.backend.store) { server.backend.store.byEmail(me)!!.code }
        server.signIn(partner)
        val partnerId = synchronized(server.backend.store) { server.backend.store.byEmail(partner)!!.id }
        val paired = get<ValidatePairingCodeUseCase>(ValidatePairingCodeUseCase::class.java)(
            partnerId to PairingCodeRequest(PairingCodeRequest.UserUpdate(code)))
        check(paired is Result.Success) { "pairing failed: $paired" }
        server.signIn(me)
    }
}
