package app.zenvolio

/**
 * The application holder's store; its one caller gives only its kind (2).
 */
class Store(@JvmField val kind: Int)
