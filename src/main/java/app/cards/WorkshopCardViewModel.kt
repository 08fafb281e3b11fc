package app.cards

/** What a title/subtitle/detail card is bound to; the card bindings that extend WorkshopCardBinding keep their own. */
open class WorkshopCardViewModel
