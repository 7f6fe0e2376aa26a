package languagesettings

import androidx.lifecycle.viewModelScope
import app.auth4.AuthErrorHandler
import app.locale.LocaleProvider
import app.offer.flow.EmptyState
import app.offer.flow.StateHolder
import app.restart.AppRestarter
import app.session.SessionViewModel
import com.velravik.wallet.feature.changelanguage.recycler.ChangeLanguage
import kotlinx.coroutines.launch

/** The taps of the language confirmation dialog (ChangeLanguageDialog). */
sealed class LanguageSettingsAction {
    /** Apply the chosen language. */
    data class Confirm(val language: ChangeLanguage) : LanguageSettingsAction()
}

/**
 * The language confirmation dialog's view model: a confirmed language is stored where
 * LocaleProvider reads it, the session's listeners are told that the user's data changed, and the
 * app restarts so that every screen is built in the new language.
 */
class LanguageSettingsViewModel(
    private val appRestarter: AppRestarter,
    private val stateHolder: StateHolder,
    private val localeProvider: LocaleProvider,
    authErrorHandler: AuthErrorHandler,
) : SessionViewModel(authErrorHandler) {

    fun dispatch(action: LanguageSettingsAction) {
        when (action) {
            is LanguageSettingsAction.Confirm -> viewModelScope.launch {
                localeProvider.keyValueStore?.putString(LANGUAGE_KEY, action.language.languageCode)
                stateHolder.flow.emit(EmptyState.INSTANCE)
                appRestarter.restartApp()
            }
        }
    }

    companion object {
        /** The key that LocaleProvider reads the chosen language from. */
        const val LANGUAGE_KEY = "com.velravik.wallet.api.ApiConfig.language"
    }
}
