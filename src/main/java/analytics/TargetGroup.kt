package analytics

import app.analytics.params.BooleanProperty

/**
 * The notification channel group that a switch confirmation is about, such as "mobile".
 */
data class TargetGroup(val param: String) : BooleanProperty(param, "target_group")
