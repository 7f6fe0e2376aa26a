package com.velravik.wallet.feature.debugmenu.flags

import app.debug.DebugFlagsViewModel
import app.flagitems.FlagItem

/**
 * Stores a toggled feature flag's value, which then overrides the flag's own, and posts the list
 * with the flag replaced.
 */
fun DebugFlagsViewModel.onFeatureFlagChanged(item: FlagItem) {
    val index = flagItems.indexOfFirst { it.flag == item.flag }
    if (index < 0) return
    flagRepository.tagConfig.state.putBoolean(item.flag.key, item.value)
    flagItems[index] = item
    mutableFlags.value = flagItems.toList()
}
