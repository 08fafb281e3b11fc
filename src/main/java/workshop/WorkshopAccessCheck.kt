/*
 * Loader that submits a BookWorkshopEventRequest through the repository's sendWorkshopRequest and
 * returns its Boolean result, with no checks or logging of its own.
 */
package workshop

import app.domain.response.BaseLoader
import data.workshop.WorkshopRepository
import request.BookWorkshopEventRequest

class WorkshopAccessCheck constructor(
    private val repository: WorkshopRepository,
) : BaseLoader<BookWorkshopEventRequest, Boolean>() {
    override suspend fun doExecute(request: BookWorkshopEventRequest): Boolean { return repository.sendWorkshopRequest(request) }
}
