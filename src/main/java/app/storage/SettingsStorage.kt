package app.storage

/**
 * The store that a SettingsHolder keeps its settings in. SettingsHolder only holds on to it; no
 * caller reads or writes through it yet, so it has no members.
 */
class SettingsStorage
