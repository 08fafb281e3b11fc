/*
 * Subclasses Kodein's TypeReference so the full UpdateUserProfileUseCase type survives for
 * lookups.
 */
package com.garvovel.core.viewModel

import app.user.usecase.UpdateUserProfileUseCase
import org.kodein.type.TypeReference

internal class UpdateUserProfileUseCaseTypeToken : TypeReference<UpdateUserProfileUseCase>()
