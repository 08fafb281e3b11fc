package extensions

/** A product-style id from a display name: lower case, runs of other characters as one underscore. */
fun String.toPackageId(): String = lowercase().replace(Regex("[^a-z0-9]+"), "_").trim('_')
