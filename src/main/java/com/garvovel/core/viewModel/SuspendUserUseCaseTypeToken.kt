package com.garvovel.core.viewModel

import app.user.usecase.SuspendUserUseCase
import org.kodein.type.TypeReference

/**
 * Subclassing keeps SuspendUserUseCase readable at runtime despite generic erasure.
 */
class SuspendUserUseCaseTypeToken : TypeReference<SuspendUserUseCase>()
