package text

import java.util.Locale

/** This text with the first letter of each word in upper case: "live classes" gives "Live Classes". */
fun String.formatTitle(): String =
    split(" ").joinToString(" ") { word -> word.replaceFirstChar { it.titlecase(Locale.getDefault()) } }
