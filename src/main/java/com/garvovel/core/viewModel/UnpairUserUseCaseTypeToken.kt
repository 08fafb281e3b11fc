/*
 * Subclasses Kodein's TypeReference so the full UnpairUserUseCase type survives for lookups.
 */
package com.garvovel.core.viewModel

import app.user.usecase.UnpairUserUseCase
import org.kodein.type.TypeReference

internal class UnpairUserUseCaseTypeToken : TypeReference<UnpairUserUseCase>()
