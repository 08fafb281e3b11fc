package app.di3

import auth.AuthRepository
import org.kodein.type.TypeReference

/**
 * Carries AuthRepository, the same type as TypeToken9, through superType.
 */
internal class TypeToken16 : TypeReference<AuthRepository>()
