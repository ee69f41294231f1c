package app.events

/** The add-card graph's shared view model is leaving the graph: the card is bound. */
object ExitEvent
