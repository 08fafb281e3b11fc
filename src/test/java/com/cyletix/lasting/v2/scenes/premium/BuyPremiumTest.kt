package com.cyletix.lasting.v2.scenes.premium

import app.user.usecase2.ValidatePurchaseUseCase
import com.cyletix.lasting.data.common.Result
import com.cyletix.lasting.data.user.requests.PurchaseRequest
import com.cyletix.lasting.v2.scenes.main.home.HomeFragment
import com.cyletix.lasting.v2.scenes.premium.fragments.PremiumFragment
import com.garvovel.lasting.BackendRule
import com.garvovel.lasting.ProgramStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 25: the home premium banner opens the plans screen; the user stays unpaid and a receipt is refused. */
@RunWith(RobolectricTestRunner::class)
class BuyPremiumTest {
    @get:Rule val server = BackendRule()

    @Test
    fun bannerOpensPlansAndTheUserStaysUnpaid() {
        server.signIn()
        val main = ProgramStart.follow(ProgramStart.launcherIntent()).last().get()
        val home = ProgramStart.shownFragments(main).filterIsInstance<HomeFragment>().single()
        home.navigateToLocation("Home tab") // the premium banner's click
        ProgramStart.runLooper(200)
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(PremiumActivity::class.java.name, intent.component?.className)
        val screen = Robolectric.buildActivity(PremiumActivity::class.java, intent).setup().get()
        ProgramStart.runLooper(1500)
        val plans = ProgramStart.shownFragments(screen).filterIsInstance<PremiumFragment>().single()
        val user = plans.viewModel.userResult().value?.data
        assertEquals("ann@example.com", user?.email)
        assertFalse(user!!.isPremium)

        // what the billing view model sends after a Play purchase: the backend refuses the receipt
        val validate = get<ValidatePurchaseUseCase>(ValidatePurchaseUseCase::class.java)
        val result = validate(user.id to PurchaseRequest(PurchaseRequest.UserUpdate(
            receiptData = "token-1", productId = "lasting.premium.monthly", expiresAt = null, price = "9.99", isTrial = false)))
        assertTrue("refused: $result", result is Result.Error)
        assertFalse(server.backend.store.users.values.single().paid)
    }
}
