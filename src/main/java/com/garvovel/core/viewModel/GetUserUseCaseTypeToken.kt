/*
 * Subclasses Kodein's TypeReference so the full GetUserUseCase type survives for lookups.
 */
package com.garvovel.core.viewModel

import app.user.usecase.GetUserUseCase
import org.kodein.type.TypeReference

internal class GetUserUseCaseTypeToken : TypeReference<GetUserUseCase>()
