package app.common

/**
 * What a screen opened for a result gave back: a value (app.action.ValueResult) or a status
 * without one (app.action.StatusResult).
 */
interface ActionResult
