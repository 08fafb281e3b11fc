package app.menu

/** the field type */
enum class PartnerField { PARTNER_NAME }
