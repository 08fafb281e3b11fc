/*
 * Kodein no-arg binding lambda: each run resolves WorkshopRepository from the container and passes
 * it to a new WorkshopPurchaseCheck.
 */
package app.di3

import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance
import workshop.WorkshopPurchaseCheck
import data.workshop.WorkshopRepository

val UseCaseProviderA0: NoArgBindingDI<Any>.() -> WorkshopPurchaseCheck = {

    val repo: WorkshopRepository = instance()

    WorkshopPurchaseCheck(repo)

}
