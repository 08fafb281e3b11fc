package app.di3

import auth.AuthRepository
import org.kodein.type.TypeReference

/**
 * Carries AuthRepository, the same type as TypeToken9, through superType.
 */
class TypeToken16 : TypeReference<AuthRepository>()
