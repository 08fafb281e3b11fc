package app.menu

/** the section field type */
enum class KeyConcept2 { KEY_CONCEPTS }
