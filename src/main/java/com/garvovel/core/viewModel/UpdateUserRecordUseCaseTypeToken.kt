/*
 * Subclasses Kodein's TypeReference so the full UpdateUserRecordUseCase type survives for lookups.
 */
package com.garvovel.core.viewModel

import app.user.usecase.UpdateUserRecordUseCase
import org.kodein.type.TypeReference

internal class UpdateUserRecordUseCaseTypeToken : TypeReference<UpdateUserRecordUseCase>()
