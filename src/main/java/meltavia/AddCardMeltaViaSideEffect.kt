package meltavia

/** The feedback screen's side effects: its view models send none. */
interface AddCardMeltaViaSideEffect
