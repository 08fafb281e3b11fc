/*
 * Binding lambda that resolves StartupRepository from the container and passes it to a new
 * GetDeviceInfoUseCase.
 */
package app.di3

import app.usecase3.GetDeviceInfoUseCase
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance
import app.startup.StartupRepository

val UseCaseProviderC2: NoArgBindingDI<Any>.() -> GetDeviceInfoUseCase = {

    val repo: StartupRepository = instance()
    GetDeviceInfoUseCase(repo)


}
