/*
 * Applies one incoming value to the personal-info view model, using a fixed integer id to choose
 * the action. Id 0 posts PROCEED. Ids 1 and 3 store the first or middle name and recompute
 * validity. Id 2 stores the last name. Any other id treats the value as a submit flag. On submit
 * it builds a PersonalInfoRequest from the stored names and verificationData inside viewModelScope
 * and passes the repository result to collectState. Because each instance implements (Any?) ->
 * Unit, it can be registered as a plain callback.
 */
package app.verification.personal

import androidx.lifecycle.viewModelScope
import app.verification.data.PersonalInfoRequest
import com.velravik.wallet.feature.newverification.personal.PersonalInfoFragment
import kotlinx.coroutines.launch

// Runs one of the fragment's callbacks, picked by id.
class PersonalInfoObserver(

    val fragment: PersonalInfoFragment,
    val id: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when(id) {
            0 -> {
                // postValue is used so the update can come from any thread, and LiveData delivers
                // it later on the main thread.
                fragment.viewModel.verificationResult.postValue(
                    PersonalInfoStep.PROCEED
                )
            }
            1 -> {
                // The value is cast to String?, so a non-string throws ClassCastException.
                val firstName = value as String?
                fragment.viewModel.firstName = firstName
                val middleNameNotEmpty = !fragment.viewModel.middleName.isNullOrEmpty()
                // Both first and middle names must be non-empty, and the last name is never
                // checked. For example, first "A" with middle "" posts false.
                fragment.viewModel.validationState.postValue(!firstName.isNullOrEmpty() && middleNameNotEmpty)
            }
            2 -> {
                // Storing the last name leaves validationState unchanged, and it may stay null.
                fragment.viewModel.lastName = value as String?
            }
            3 -> {
                val middleName = value as String?
                fragment.viewModel.middleName = middleName
                val firstNameNotEmpty = !fragment.viewModel.firstName.isNullOrEmpty()
                // Id 3 applies the same rule as id 1 from the other side, so whichever name
                // changes, the posted flag reflects both.
                fragment.viewModel.validationState.postValue(firstNameNotEmpty && !fragment.viewModel.middleName.isNullOrEmpty())
            }
            else -> {
                // The value must be a non-null Boolean; null or any other type throws here.
                val isValid = value as Boolean
                val viewModel = fragment.viewModel
                // A false value does nothing: no loading flag is set and no error is reported.
                if (isValid) {
                    viewModel.viewModelScope.launch {
                        val data = viewModel.verificationData
                        try {
                            // checkNotNull throws IllegalStateException for a name that was never
                            // set. This happens before isLoading is posted true, and the catch
                            // below sends it to handleError.
                            val firstName = checkNotNull(viewModel.firstName)
                            val middleName = checkNotNull(viewModel.middleName)
                            viewModel.isLoading.postValue(true)
                            val request = PersonalInfoRequest(
                                viewModel.verificationData.country.isoCode,
                                data.documentType.value,
                                firstName,
                                middleName,
                                viewModel.lastName,
                                data.residenceCountry.isoCode,
                                data.residenceState,
                                data.residenceCity,
                                data.residenceZip,
                                data.residenceAddressLine1,
                                data.residenceAddressLine2
                            )
                            // The success and error handlers are passed in so that the outcome of
                            // the submission is routed back into the view model.
                            viewModel.collectState(
                                viewModel.verificationRepository.submitPersonalInfo(request),
                                { viewModel.onPersonalInfoSubmitted(it) },
                                { viewModel.handleError(it) }
                            )
                        } catch (e: IllegalStateException) {
                            // Any IllegalStateException thrown inside the try is sent here,
                            // including one from collectState. Other exception types are not
                            // caught in this block.
                            viewModel.handleError(e)
                        }
                    }
                }
            }
        }
    }
}
