package app.configkeys

import app.menu.MenuItemModel

/** The debug menu's own settings, listed by the debug settings screen. */
enum class FeatureKey(
    private val settingKey: String,
    private val settingTitle: String,
    private val settingDescription: String,
) : MenuItemModel {
    DEBUG_FIREBASE_FLAGS(
        "debug_firebase_flags",
        "Remote Config flags",
        "Mark the feature flags whose value comes from Remote Config",
    );

    override fun getKey(): String = settingKey

    override fun getTitle(): String = settingTitle

    override fun getDescription(): String = settingDescription

    /** Debug settings start off. */
    override fun isSelectable(): Boolean = false
}
