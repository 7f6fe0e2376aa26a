package app.previews

import androidx.annotation.StringRes

/** One labelled step of a step indicator. */
data class StepItem(@StringRes val title: Int)
