/*
 * Subclasses Kodein's TypeReference so the full SuspendUserUseCase type survives for lookups.
 */
package com.garvovel.core.viewModel

import app.user.usecase.SuspendUserUseCase
import org.kodein.type.TypeReference

internal class SuspendUserUseCaseTypeToken : TypeReference<SuspendUserUseCase>()
