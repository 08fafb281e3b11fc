/*
 * Subclasses Kodein's TypeReference so the full UpdateUserStatusUseCase type survives for lookups.
 */
package com.garvovel.core.viewModel

import app.user.usecase.UpdateUserStatusUseCase
import org.kodein.type.TypeReference

internal class UpdateUserStatusUseCaseTypeToken : TypeReference<UpdateUserStatusUseCase>()
