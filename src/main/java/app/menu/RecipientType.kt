package app.menu

/** the recipient type */
enum class RecipientType { PARTNER, MESSAGE }
