/*
 * Subclasses Kodein's TypeReference so the full CheckUserPairedUseCase type survives for lookups.
 */
package com.garvovel.core.viewModel

import app.user.usecase.CheckUserPairedUseCase
import org.kodein.type.TypeReference

internal class CheckUserPairedUseCaseTypeToken : TypeReference<CheckUserPairedUseCase>()
