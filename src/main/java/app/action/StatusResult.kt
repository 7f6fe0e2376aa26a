package app.action

import app.common.ActionResult

/** The opened screen ended without a value: left by the user, or failed. */
enum class StatusResult : ActionResult {
    CANCELLED,
    FAILED,
}
