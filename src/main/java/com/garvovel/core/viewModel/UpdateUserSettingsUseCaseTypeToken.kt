/*
 * Subclasses Kodein's TypeReference so the full UpdateUserSettingsUseCase type survives for
 * lookups.
 */
package com.garvovel.core.viewModel

import app.user.usecase.UpdateUserSettingsUseCase
import org.kodein.type.TypeReference

internal class UpdateUserSettingsUseCaseTypeToken : TypeReference<UpdateUserSettingsUseCase>()
