package app.image

/** How a card's image is shown: whether the bank's own image is required. */
data class ImageOptions(@JvmField val required: Boolean)
