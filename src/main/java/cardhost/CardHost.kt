package cardhost

/** An activity that hosts the card screens (the token activity). */
interface CardHost
