package app.workshops

import com.cyletix.lasting.data.workshops.WorkshopsRepository
import com.cyletix.lasting.data.workshops.requests.PurchaseWorkshopRequest
import app.usecase.SingleShotUseCase
class BookWorkshopUseCase(
    private val repository: WorkshopsRepository
) : SingleShotUseCase<PurchaseWorkshopRequest, Any?>() {

    /**
     * Passes the request straight through. The result is typed Any?, so callers get no typed
     * confirmation of the booking.
     */
    override fun execute(parameters: PurchaseWorkshopRequest) =
        repository.bookWorkshop(parameters)
}
