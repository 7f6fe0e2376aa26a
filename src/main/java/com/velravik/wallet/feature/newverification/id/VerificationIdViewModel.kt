package com.velravik.wallet.feature.newverification.id

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.kyc.CardMaterial
import app.kyc.IdDocumentType
import app.verification4.IdVerificationAction
import app.verification4.VerificationIdEvent
import app.verification.domain.VerificationType
import com.velravik.wallet.feature.newverification.DocumentFormat
import com.velravik.wallet.feature.newverification.DocumentTypeData
import com.velravik.wallet.feature.newverification.IdVerificationData
import com.velravik.wallet.feature.newverification.IssuingCountryData
import com.velravik.wallet.feature.newverification.VerificationViewData
import com.velravik.wallet.feature.newverification.id.samples.SampleData
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * The ID step's form: the country that issued the ID and its type, the ID's number and expiry
 * date, and optionally a proof of address (its country, type and the address). Continue is
 * possible once the ID part is complete, and the address part too when an address country is
 * chosen.
 */
internal class VerificationIdViewModel : ViewModel() {

    val navigation = MutableLiveData<Navigation>()
    /** The step's outcome, delivered once: the entered ID, which goes on to the personal info step. */
    private val events = Channel<VerificationIdEvent>(Channel.BUFFERED)
    val event = events.receiveAsFlow()
    val viewEffect = MutableLiveData<ViewEffect>()
    val selectedIssuingCountry = MutableLiveData<String>()
    val selectedAddressCountry = MutableLiveData<String>()
    val verificationData = MutableLiveData(VerificationViewData())
    val documentType = MutableLiveData<DocumentTypeData>()
    val documentFormat = MutableLiveData(DocumentFormat.Default)
    val samples = MutableLiveData<List<SampleData>>(emptyList())
    val loading = MutableLiveData(false)
    val canContinue = MutableLiveData(false)

    private var issuingCountry: IssuingCountryData? = null
    private var addressCountry: IssuingCountryData? = null
    private var idType: IdDocumentType? = null
    private var addressDocumentType: IdDocumentType? = null
    private var number: String? = null
    private var expiry: String? = null
    private var addressLine1: String? = null
    private var addressLine2: String? = null
    private var city: String? = null

    fun onBackPressed() {
        navigation.value = Navigation.Back
    }

    /** The issuing-country sheet's result: a new country clears the ID type chosen before. */
    fun onCountrySelected(result: Any?) {
        val country = result as? IssuingCountryData ?: return
        // The sheet hands its result again to each new view (back from the next step): that keeps the ID type.
        if (country != issuingCountry) {
            idType = null
            documentFormat.value = DocumentFormat.Default
        }
        issuingCountry = country
        selectedIssuingCountry.value = country.name
        viewEffect.value = ViewEffect.HideIssuingCountrySelection
        updateCanContinue()
    }

    fun onAddressCountrySelected(result: Any?) {
        val country = result as? IssuingCountryData ?: return
        addressCountry = country
        selectedAddressCountry.value = country.name
        viewEffect.value = ViewEffect.HideAddressSelectionCountry
        updateCanContinue()
    }

    fun onChooseIssuingCountryClicked() {
        viewEffect.value = ViewEffect.ShowIssuingCountrySelection
    }

    fun onChooseIssuingAddressCountryClicked() {
        viewEffect.value = ViewEffect.ShowAddressSelectionCountry
    }

    /** A tap beside the sheets closes them. */
    fun onBlurClicked() {
        viewEffect.value = ViewEffect.HideIssuingCountrySelection
    }

    fun onExampleMinClicked() {
        navigation.value = Navigation.ModalPicker(highDefinition = false)
    }

    fun onExampleHdClicked() {
        navigation.value = Navigation.ModalPicker(highDefinition = true)
    }

    fun onClickDrivingLicense() = selectIdType(IdDocumentType.DRIVER_LICENSE, DocumentFormat.Card)

    fun onClickIdCard() = selectIdType(IdDocumentType.ID_CARD, DocumentFormat.Card)

    fun onClickPassport() = selectIdType(IdDocumentType.PASSPORT, DocumentFormat.Passport)

    fun onClickCounty() = selectIdType(IdDocumentType.DOMESTIC_PASSPORT, DocumentFormat.Passport)

    fun onClickUtilityBill() {
        addressDocumentType = IdDocumentType.UTILITY_BILL
        updateCanContinue()
    }

    fun onClickBankStatement() {
        addressDocumentType = IdDocumentType.BANK_STATEMENT
        updateCanContinue()
    }

    fun onDocumentNumberChanged(text: String) {
        number = text
        viewEffect.value = ViewEffect.DeleteIdTextError
        updateCanContinue()
    }

    fun onExpiryDateChanged(text: String) {
        expiry = text
        viewEffect.value = ViewEffect.ExpiryDateTextError
        updateCanContinue()
    }

    fun onAddressLineChanged(text: String) {
        addressLine1 = text
        updateCanContinue()
    }

    fun onSecondaryAddressLineChanged(text: String) {
        addressLine2 = text
    }

    fun onTownOrCityChanged(text: String) {
        city = text
        updateCanContinue()
    }

    /**
     * Without a number the field shows its error; otherwise the ID goes on to the personal info
     * step, with the address entered here (or the issuing country alone) as the residence.
     */
    fun onContinueClicked() {
        if (number.isNullOrBlank()) {
            viewEffect.value = ViewEffect.IdNumberError
            return
        }
        val country = issuingCountry ?: return
        events.trySend(IdVerificationAction(IdVerificationData(country, idType ?: return, CardMaterial.PLASTIC,
            residenceCountry = addressCountry ?: country, residenceState = null, residenceCity = city.orEmpty(),
            residenceZip = "", residenceAddressLine1 = addressLine1.orEmpty(), residenceAddressLine2 = addressLine2)))
        // What the fields show again when the user comes back from the personal info step.
        verificationData.value = VerificationViewData(number, expiry, addressLine1, addressLine2, city)
    }

    private fun selectIdType(type: IdDocumentType, format: DocumentFormat) {
        idType = type
        documentType.value = DocumentTypeData(type, type.name.lowercase().replace('_', ' ').replaceFirstChar { it.uppercase() })
        documentFormat.value = format
        updateCanContinue()
    }

    private fun updateCanContinue() {
        val idComplete = issuingCountry != null && idType != null && !number.isNullOrBlank() && !expiry.isNullOrBlank()
        val addressComplete = addressCountry == null ||
            (addressDocumentType != null && !addressLine1.isNullOrBlank() && !city.isNullOrBlank())
        canContinue.value = idComplete && addressComplete
    }

    sealed class Navigation {
        /** An example photo of the ID, in minimum or high definition. */
        data class ModalPicker(val highDefinition: Boolean) : Navigation()
        data class AlertDialog(val type: VerificationType) : Navigation()
        object Back : Navigation()
    }

    sealed class ViewEffect {
        object DeleteIdTextError : ViewEffect()
        object ExpiryDateTextError : ViewEffect()
        object HideAddressSelectionCountry : ViewEffect()
        object HideIssuingCountrySelection : ViewEffect()
        object IdNumberError : ViewEffect()
        object ShowAddressSelectionCountry : ViewEffect()
        object ShowIssuingCountrySelection : ViewEffect()
        object ShowExpiryDateTextError : ViewEffect()
        object ShowExpiryPicker : ViewEffect()
        object ShowIDError : ViewEffect()
    }
}
