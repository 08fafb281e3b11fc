/*
 * Loader that loads one workshop by its Long id straight from the repository, with no logging or
 * extra handling.
 */
package workshop

import app.domain.response.BaseLoader
import com.garvovel.core.domain.model.Workshop
import data.workshop.WorkshopRepository

class GetWorkshop(
    private val repository: WorkshopRepository,
) : BaseLoader<Long, Workshop>() {
    override suspend fun doExecute(request: Long): Workshop {
        val id = request
        return repository.fetchWorkshopById(id)
    }
}
