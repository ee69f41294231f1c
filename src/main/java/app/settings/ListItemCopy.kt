package app.settings

/** Kotlin callers' copy of a settings item: the named lines change. */
fun ListItem.copy(
    subtitle: TextSpec = this.subtitle,
    thirdTitle: TextSpec = this.thirdTitle,
): ListItem = ListItem(itemId, title, subtitle, thirdTitle)
