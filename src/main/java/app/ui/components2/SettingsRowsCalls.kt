package app.ui.components2

/**
 * The result check of SettingsRows.kt under the static names that coroutine bodies call it by:
 * a failed result rethrows its exception, any other value returns normally.
 */
object SettingsRows {

    @JvmStatic
    fun throwIfFailure(obj: Any?) = app.ui.components2.throwIfFailure(obj)

    @JvmStatic
    fun throwOnFailure(obj: Any?) = app.ui.components2.throwIfFailure(obj)
}
