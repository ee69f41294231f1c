package texts

/** The key of a text the SDK looks up by name, such as "pay". */
class TextKey(val value: String)
