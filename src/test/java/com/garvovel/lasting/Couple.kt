package com.garvovel.lasting

import app.user.usecase2.ValidatePairingCodeUseCase
import backend.Answer
import backend.User
import backend.UserSeries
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

    /** Bob completed session 1, answered it and shared it; Ann and Bob are partners in the store; Ann signed in last. Returns Ann. */
    fun withPartnersSharedSession(server: BackendRule): User {
        server.signIn("bob@example.com")
        server.signIn("ann@example.com")
        val store = server.backend.store
        val ann = store.users.values.first { it.email == "ann@example.com" }
        val bob = store.users.values.first { it.email == "bob@example.com" }
        ann.partnerId = bob.id; bob.partnerId = ann.id
        store.answers += Answer(store.next(), bob.id, 12L, "Selection", emptyList(), listOf(122L))
        store.userSession(bob, 1L).shared = true
        store.userSeries += UserSeries(store.next(), bob.id, 1L).also { it.done[1L] = java.time.Instant.now() }
        return ann
    }
}
