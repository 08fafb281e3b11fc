/*
 * Subclasses Kodein's TypeReference so the full UpdateUserPreferencesUseCase type survives for
 * lookups.
 */
package com.garvovel.core.viewModel

import app.user.usecase.UpdateUserPreferencesUseCase
import org.kodein.type.TypeReference

internal class UpdateUserPreferencesUseCaseTypeToken : TypeReference<UpdateUserPreferencesUseCase>()
