package menustore

/** A menu item resolved for display. */
data class MenuEntry(
    val title: String,
    val description: String?,
    val icon: Int,
    val type: String,
    val enabled: Boolean,
)

/** Keeps the resolved menu entries, one per type; a later entry of the same type replaces it. */
class MenuStore {
    private val entries = LinkedHashMap<String, MenuEntry>()

    @Synchronized
    fun save(entry: MenuEntry) {
        entries[entry.type] = entry
    }
}
