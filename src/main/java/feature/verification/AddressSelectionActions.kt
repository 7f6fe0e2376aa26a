/*
 * A callback object whose single invoke runs one action on the address method fragment, chosen by
 * the integer code given at construction. Codes 0 and 1 set the view model's error, loading and
 * navigation flags. Code 2 turns the stored error flag into a verification status. Any other code
 * returns the fragment's view model factory instead of Unit.
 */
package feature.verification

import app.ui.components2.WebUrls
import com.velravik.wallet.feature.newverification.address.AddressVerificationMethodSelectionFragment

class AddressSelectionActions(fragment: AddressVerificationMethodSelectionFragment, action: Int) : () -> Any? {
    val _action: Int = action

    val fragment: AddressVerificationMethodSelectionFragment = fragment

    override fun invoke(): Any? {
        when (this._action) {
            0 -> {
                val vm = this.fragment.viewModelLazy.value
                vm.mutableError.value = false
                vm.mutableLoading.value = true
                vm.mutableNavigation.value = true
                return Unit
            }
            1 -> {
                val vm2 = this.fragment.viewModelLazy.value
                vm2.mutableError.value = true
                vm2.mutableLoading.value = false
                vm2.mutableNavigation.value = true
                return Unit
            }
            2 -> {
                val vm3 = this.fragment.viewModelLazy.value
                // A null error value counts as false. For example, after code 1 has run, error is
                // true and the status becomes the web verification page built from the repository.
                // After code 0 it becomes rejected.
                val error = vm3.mutableError.value == true
                val status = vm3.mutableStatus
                if (error) {
                    status.value = (
                        WebAddressVerification(
                            WebUrls.buildUrl(vm3.repository, "account/verification")
                        )
                    )
                } else {
                    status.value = ProcessingOutcome.rejected
                }
                return Unit
            }
            else -> return this.fragment.viewModelFactory
        }
    }
}
