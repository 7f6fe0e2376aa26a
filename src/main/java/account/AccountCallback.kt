/*
 * Routes one result callback into AccountFragment's view model, with the constructor index
 * choosing the branch. Indices 0 and 1 raise a dialog only on a true flag, 2 and 3 consume any
 * pending navigation, and every other index requests the language screen.
 */
package account

import app.events.ActionEvent
import com.velravik.domain.features.securityquestions.models.SecurityQuestionsArgsData
import com.velravik.wallet.feature.account.AccountFragment

class AccountCallback(
    private val owner: AccountFragment,
    private val index: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        // The index is fixed per instance, so p1's type follows from it: Boolean for 0 to 2,
        // SecurityQuestionsArgsData for 3, ActionEvent otherwise; a mismatch makes the cast throw.
        when (index) {
            0 -> {
                val hasPhone = p1 as Boolean
                if (hasPhone == true) {
                    owner.viewModel._dialog.value = AccountErrorType.empty
                }
            }
            1 -> {
                if ((p1 as Boolean) == true) {
                    owner.viewModel._dialog.value = AccountErrorType.cancelled
                }
            }
            2 -> {
                val success = p1 as Boolean
                with(owner.viewModel) {
                    val nav = pendingNavigation
                    if (nav != null) {
                        when (nav) {
                            AccountNavigation.openSecurity -> openPhoneSettings()
                            else -> {}
                        }
                        // Cleared even when the value is not openSecurity, so a stale request is
                        // dropped rather than replayed by a later callback.
                        pendingNavigation = null
                    }
                }
            }
            3 -> {
                val args = p1 as SecurityQuestionsArgsData
                with(owner.viewModel) {
                    val nav = pendingNavigation
                    if (nav != null) {
                        when (nav) {
                            AccountNavigation.openSecurity -> openPhoneSettings()
                            else -> {}
                        }
                        pendingNavigation = null
                    }
                }
            }
            else -> {
                val event = p1 as ActionEvent
                with(owner.viewModel) {
                    _navigation.value = AccountNavigation.openLanguage
                }
            }
        }
    }
}
