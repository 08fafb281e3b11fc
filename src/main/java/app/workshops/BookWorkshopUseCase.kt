package app.workshops

import com.cyletix.lasting.data.workshops.WorkshopsRepository
import com.cyletix.lasting.data.workshops.requests.PurchaseWorkshopRequest
import app.usecase.SingleShotUseCase
class BookWorkshopUseCase(
    private val repository: WorkshopsRepository
) : SingleShotUseCase<PurchaseWorkshopRequest, Boolean>() {

    /**
     * Passes the request straight through; the result is the repository's Boolean, true once the
     * booking is stored.
     */
    override fun execute(parameters: PurchaseWorkshopRequest) =
        repository.bookWorkshop(parameters)
}
