package app.menu

/** the section field type */
enum class EvbeBex2 { KEY_CONCEPTS }
