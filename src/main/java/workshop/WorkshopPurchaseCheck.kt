/*
 * Loader that hands a Long id to the repository's removeWorkshop and returns its Boolean result
 * unchanged.
 */
package workshop

import app.domain.response.BaseLoader
import data.workshop.WorkshopRepository

class WorkshopPurchaseCheck constructor(
    private val repository: WorkshopRepository,
) : BaseLoader<Long, Boolean>() {
    override suspend fun doExecute(request: Long): Boolean {
        return repository.removeWorkshop(request)
    }
}
