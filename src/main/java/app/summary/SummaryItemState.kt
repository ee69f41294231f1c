package app.summary

/** The summary row's states, as the ints SummaryItemStateView.summaryState holds (0 is none). */
object SummaryItemState {
    const val BODY = 1
    const val LOADING = 2
}
