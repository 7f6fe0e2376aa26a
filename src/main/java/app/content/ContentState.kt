package app.content

/** What a content screen shows: its skeleton while loading, an error, or the loaded [ContentData]. */
sealed interface ContentState

object ContentSkeleton : ContentState

object ContentError : ContentState

data class ContentData(val data: Any?) : ContentState
