package settingsmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.auth4.AuthErrorHandler
import app.configkeys.FeatureKey
import app.flagitems.FlagItem
import app.session.SessionViewModel
import filter.rules.TagFilter
import state.WrappedState

/**
 * The debug menu's settings (FeatureKey), each with its stored value, or its default while none is
 * stored; a change is stored at once and the list posted again.
 */
class DebugSettingsViewModel(
    wrappedState: WrappedState,
    authErrorHandler: AuthErrorHandler,
) : SessionViewModel(authErrorHandler) {

    @JvmField
    val flagRepository = TagFilter(wrappedState)

    @JvmField
    val flagItems: MutableList<FlagItem> =
        FeatureKey.values().map { FlagItem(it, flagRepository.isExcluded(it), false) }.toMutableList()

    @JvmField
    val mutableFlags = MutableLiveData<List<FlagItem>>(flagItems)

    val flags: LiveData<List<FlagItem>> = mutableFlags

    fun onFeatureFlagChanged(item: FlagItem) {
        val index = flagItems.indexOfFirst { it.flag == item.flag }
        if (index < 0) return
        flagRepository.tagConfig.state.putBoolean(item.flag.key, item.value)
        flagItems[index] = item
        mutableFlags.value = flagItems.toList()
    }
}
