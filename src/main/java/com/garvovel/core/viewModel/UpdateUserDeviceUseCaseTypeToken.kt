/*
 * Subclasses Kodein's TypeReference so the full UpdateUserDeviceUseCase type survives for lookups.
 */
package com.garvovel.core.viewModel

import app.user.usecase.UpdateUserDeviceUseCase
import org.kodein.type.TypeReference

internal class UpdateUserDeviceUseCaseTypeToken : TypeReference<UpdateUserDeviceUseCase>()
