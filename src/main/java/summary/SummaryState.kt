package summary

/** A summary screen: a title, a subtitle, label/value rows, and whether its action is running. */
data class SummaryState(
    val title: String,
    val subtitle: String,
    val details: List<Pair<String, String>>,
    val isLoading: Boolean,
)
