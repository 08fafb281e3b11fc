/*
 * Subclasses Kodein's TypeReference so the full CreateUserUseCase type survives for lookups.
 */
package com.garvovel.core.viewModel

import app.user.usecase.CreateUserUseCase
import org.kodein.type.TypeReference

internal class CreateUserUseCaseTypeToken : TypeReference<CreateUserUseCase>()
