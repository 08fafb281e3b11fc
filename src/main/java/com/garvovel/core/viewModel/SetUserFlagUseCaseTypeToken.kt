/*
 * Subclasses Kodein's TypeReference so the full SetUserFlagUseCase type survives for lookups.
 */
package com.garvovel.core.viewModel

import app.user.usecase.SetUserFlagUseCase
import org.kodein.type.TypeReference

internal class SetUserFlagUseCaseTypeToken : TypeReference<SetUserFlagUseCase>()
