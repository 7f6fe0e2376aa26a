package app.action

import app.common.ActionResult

/** The opened screen gave back [value]. */
data class ValueResult(val value: Any?) : ActionResult
