/*
 * Routes events from the ID verification screen to its view model, with the index fixed at
 * construction deciding how the single value is read. Text fields are posted to LiveData, and
 * country picks hide their bottom sheet and update the selection. Confirmation and issuing-country
 * picks launch tasks in viewModelScope, so those tasks are cancelled along with the view model.
 */
package app.verification4

import androidx.lifecycle.viewModelScope
import app.events.ActionEvent
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.velravik.wallet.feature.newverification.IssuingCountryData
import com.velravik.wallet.feature.newverification.id.VerificationIdFragment
import kotlinx.coroutines.launch

/**
 * Callbacks of the ID verification screen, picked by [index], that pass user input,
 * country picks and results on to the screen's view model.
 */
class VerificationIdCallback(
    @JvmField val fragment: VerificationIdFragment,
    @JvmField val index: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (index) {
            0 -> {
                // value must be a non-null Boolean here; a false confirmation does nothing.
                val confirmed = value as Boolean
                val viewModel = fragment.viewModel
                if (confirmed) {
                    val data = viewModel.buildIdVerificationData()
                    viewModel.viewModelScope.launch(block = StartVerificationTask(data, viewModel))
                }
            }
            1 -> {
                // postValue delivers the value on the main thread later, so an immediate read may
                // still see the old text. Branches 2, 3, 7 and the default work the same way.
                fragment.viewModel.residenceZip.postValue(value as String?)
            }
            2 -> {
                fragment.viewModel.residenceAddressLine1.postValue(value as String?)
            }
            3 -> {
                fragment.viewModel.residenceAddressLine2.postValue(value as String?)
            }
            4 -> {
                val data = value as IssuingCountryData?
                fragment.residenceCountrySheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
                // The sheet is hidden even when no country was picked, and a null pick leaves the
                // previous selection unchanged.
                if (data != null) {
                    val viewModel = fragment.viewModel
                    viewModel.selectedResidenceCountry = data
                    viewModel.residenceCountryName.value = data.name
                }
            }
            5 -> {
                val data = value as IssuingCountryData?
                fragment.issuingCountrySheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
                if (data != null) {
                    val viewModel = fragment.viewModel
                    viewModel.selectedIssuingCountry = data
                    viewModel.issuingCountryName.value = data.name
                    // A new issuing country clears the document choice before its data is loaded again.
                    viewModel.documentTypeName.value = null
                    viewModel.documentType.value = null
                    val isoCode = data.isoCode
                    viewModel.viewModelScope.launch(block = LoadVerificationDataTask(viewModel, isoCode))
                }
            }
            6 -> {
                // The value is only cast, which fails for any other type. Whatever the event
                // holds, the view model's event becomes ResultReceived.
                value as ActionEvent?
                fragment.viewModel.event.value = ResultReceived
            }
            7 -> {
                fragment.viewModel.residenceState.postValue(value as String?)
            }
            else -> {
                fragment.viewModel.residenceCity.postValue(value as String?)
            }
        }
    }
}
