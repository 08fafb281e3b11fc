/*
 * Kodein type reference that captures ActivityCache for generic type lookups.
 */
package app.di3

import app.activity.ActivityCache
import org.kodein.type.TypeReference

internal class ActivityCacheTypeToken : TypeReference<ActivityCache>()
