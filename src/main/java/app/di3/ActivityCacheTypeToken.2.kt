package app.di3

import app.activity.ActivityCache
import org.kodein.type.TypeReference

/**
 * Keeps ActivityCache as a reified type through the TypeReference superclass.
 */
class ActivityCacheTypeToken : TypeReference<ActivityCache>()
