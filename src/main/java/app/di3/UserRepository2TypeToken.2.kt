package app.di3

import org.kodein.type.TypeReference
import user.UserRepository2

/**
 * Subclassing TypeReference keeps the full type available to Kodein at runtime.
 */
class UserRepository2TypeToken : TypeReference<UserRepository2>()
