/*
 * Holds the marketplace filter picker's selection as one MutableStateFlow per filter, seeded from
 * the OtherFiltersData it was opened with, where a missing location becomes defaultLocation.
 * reduce writes to those flows, which are combined into two derived flags and then into uiState,
 * so every change yields a fresh OtherFiltersPickerState. Some actions instead emit effects
 * through handleEffect, among them a ReturnResult carrying the current selection.
 * LoadFiltersErrorLambda runs once at construction and again on SettingsEvent.sortPrice, each time
 * in viewModelScope.
 */
package marketplace.filters

import mvi.MviEffect
import app.auth4.AuthErrorHandler
import app.session.BaseFlowHolder
import app.context2.ContextHolder
import errors.ErrorHandler
import app.convert.state.Idle
import data.api.OfferFiltersApi
import offer.sort.OfferSortOrder
import app.convert.state.ConvertState

import androidx.lifecycle.viewModelScope

import com.velravik.domain.features.marketplacenew.filters.models.OfferTag
import com.velravik.domain.features.phonenumber.models.CountryCodeDomainModel
import com.velravik.features.marketplace.R
import com.velravik.features.marketplace.picker.other.model.OtherFiltersData

import java.util.ArrayList

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class MarketplaceFiltersViewModel(
    val getOfferTags: OfferFiltersApi,
    contextHolder: ContextHolder,
    data: OtherFiltersData,
    authErrorHandler: AuthErrorHandler,
    errorHandler: ErrorHandler,
) : BaseFlowHolder<OtherFiltersPickerState, SettingsAction, MviEffect>(authErrorHandler, errorHandler) {

    /**
     * Stands for no location filter: a localized label with empty strings and null; every location
     * comparison and reset in this class checks against this value.
     */
    val defaultLocation =
        CountryCodeDomainModel(contextHolder.context.getString(R.string.country_all), "", "", null)
    /**
     * Fixed snapshot returned by getConfig, built once from the opening data with an Idle tags
     * result and both buttons disabled; it does not follow later changes.
     */
    private val filterState: OtherFiltersPickerState

    private val sortByState: MutableStateFlow<OfferSortOrder>
    private val offersLocationState: MutableStateFlow<CountryCodeDomainModel>
    private val sellerLocationState: MutableStateFlow<CountryCodeDomainModel>
    private val verifiedOnlyState: MutableStateFlow<Boolean>
    private val recentlyActiveState: MutableStateFlow<Boolean>
    private val tagsState: MutableStateFlow<List<OfferTag>>
    internal val extraFilterState: MutableStateFlow<ConvertState>

    val uiState: StateFlow<OtherFiltersPickerState>

    init {
        val sortBy = data.sortBy
        val verifiedOnly = data.verifiedOnly
        val recentlyActive = data.recentlyActive
        val tags = data.tags

        // A null location in the input means no filter and is held as defaultLocation;
        // sortDistance maps it back to null.
        val offersLocation = data.offersLocation ?: defaultLocation
        val sellerLocation = data.sellerLocation ?: defaultLocation

        filterState =
            OtherFiltersPickerState(
                sortBy,
                offersLocation,
                sellerLocation,
                verifiedOnly,
                recentlyActive,
                Idle,
                tags,
                resetEnabled = false,
                confirmEnabled = false,
            )

        // Each flow starts at the opening value, so hasPendingChanges first yields false, while
        // isResetEnabled starts true if the opening data is not all defaults.
        sortByState = MutableStateFlow(sortBy)
        offersLocationState = MutableStateFlow(offersLocation)
        sellerLocationState = MutableStateFlow(sellerLocation)
        verifiedOnlyState = MutableStateFlow(verifiedOnly)
        recentlyActiveState = MutableStateFlow(recentlyActive)
        extraFilterState = MutableStateFlow<ConvertState>(Idle)
        tagsState = MutableStateFlow(tags)

        // True while the selection differs from the filters the screen was opened with
        val hasPendingChanges =
            combine<Any, Boolean>(
                sortByState,
                offersLocationState,
                sellerLocationState,
                verifiedOnlyState,
                recentlyActiveState,
                tagsState,
            ) { values ->
                values[0] != data.sortBy ||
                    values[1] != (data.offersLocation ?: defaultLocation) ||
                    values[2] != (data.sellerLocation ?: defaultLocation) ||
                    values[3] != data.verifiedOnly ||
                    values[4] != data.recentlyActive ||
                    values[5] != data.tags
            }
                .stateIn(viewModelScope, SharingStarted.Eagerly, false)

        // True while any filter differs from its default value
        val isResetEnabled =
            combine<Any, Boolean>(
                sortByState,
                offersLocationState,
                sellerLocationState,
                verifiedOnlyState,
                recentlyActiveState,
                tagsState,
            ) { values ->
                values[0] != OfferSortOrder.PRICE_ASC ||
                    values[1] != defaultLocation ||
                    values[2] != defaultLocation ||
                    values[3] as Boolean ||
                    values[4] as Boolean ||
                    (values[5] as List<*>).isNotEmpty()
            }
                .stateIn(viewModelScope, SharingStarted.Eagerly, false)


        // combine passes the latest values as an array in argument order, so here index 5 is
        // extraFilterState and 6 is tagsState, unlike the six-flow combines above where tags sit
        // at 5; adding or reordering a flow means shifting every cast. resetEnabled is true when
        // any filter is off its default, for example only verifiedOnly on; confirmEnabled is true
        // only while the selection differs from the opening data.
        uiState =
            combine<Any, OtherFiltersPickerState>(
                sortByState,
                offersLocationState,
                sellerLocationState,
                verifiedOnlyState,
                recentlyActiveState,
                extraFilterState,
                tagsState,
                isResetEnabled,
                hasPendingChanges,
            ) { values ->
                OtherFiltersPickerState(
                    sortType = values[0] as OfferSortOrder,
                    offersLocation = values[1] as CountryCodeDomainModel,
                    sellerLocation = values[2] as CountryCodeDomainModel,
                    verifiedOnly = values[3] as Boolean,
                    recentlyActive = values[4] as Boolean,
                    tagsResult = values[5] as ConvertState,
                    selectedTags = values[6] as List<OfferTag>,
                    resetEnabled = values[7] as Boolean,
                    confirmEnabled = values[8] as Boolean,
                )
            }.toStateFlow(this)

        // Runs in viewModelScope, so the work is cancelled with the view model;
        // SettingsEvent.sortPrice launches the same call again.
        viewModelScope.launch {
            LoadFiltersErrorLambda(this@MarketplaceFiltersViewModel)()
        }
    }

    override fun getConfig() = filterState

    override suspend fun reduce(
        action: SettingsAction,
    ) {
        when (action) {
            is SetSortType -> {
                sortByState.value = action.sortType
            }

            is VerifiedOnlySwitched -> {
                verifiedOnlyState.value = action.enabled
            }

            is RecentlyActiveSwitched -> {
                recentlyActiveState.value = action.enabled
            }

            is ToggleTagSelection -> {
                // A new list is needed because MutableStateFlow skips a value equal to the current
                // one, so mutating the held list in place would emit nothing. Toggling appends at
                // the end: removing b from [a, b, c] and re-adding it gives [a, c, b], which still
                // differs from the opening list and keeps confirm enabled.
                val selectedTags = ArrayList(tagsState.value)

                if (selectedTags.contains(action.tag)) {
                    selectedTags.remove(action.tag)
                } else {
                    selectedTags.add(action.tag)
                }

                tagsState.value = selectedTags
            }

            is SetOffersLocation -> {
                offersLocationState.value = action.country
            }

            is SetSellerLocation -> {
                sellerLocationState.value = action.country
            }

            // This and the next two events change no state; they only emit an effect, the last two
            // carrying the current offers or seller location.
            SettingsEvent.sortNewest -> {
                handleEffect(SortEvent.instance)
            }

            SettingsEvent.sortOldest -> {
                handleEffect(OffersLocation(offersLocationState.value))
            }

            SettingsEvent.sortName -> {
                handleEffect(SellerLocation(sellerLocationState.value))
            }

            // Restores exactly the values isResetEnabled treats as defaults, so reset becomes
            // disabled; confirm stays enabled only if the opening data was not all defaults.
            SettingsEvent.sortRating -> {
                sortByState.value = OfferSortOrder.PRICE_ASC
                offersLocationState.value = defaultLocation
                sellerLocationState.value = defaultLocation
                verifiedOnlyState.value = false
                recentlyActiveState.value = false
                tagsState.value = emptyList()
            }

            // Packs the current selection into OtherFiltersData and emits it as ReturnResult,
            // leaving uiState as is.
            SettingsEvent.sortDistance -> {
                val sortBy = sortByState.value
                // The default location means no location filter
                val offersLocation = offersLocationState.value.takeIf { it != defaultLocation }
                val sellerLocation = sellerLocationState.value.takeIf { it != defaultLocation }
                val verifiedOnly = verifiedOnlyState.value
                val recentlyActive = recentlyActiveState.value
                val tags = tagsState.value

                handleEffect(
                    ReturnResult(
                        OtherFiltersData(
                            sortBy,
                            offersLocation,
                            sellerLocation,
                            verifiedOnly,
                            recentlyActive,
                            tags,
                        ),
                    ),
                )
            }

            // Reruns the call made at construction in a new coroutine, so reduce returns without
            // waiting for it.
            SettingsEvent.sortPrice -> {
                viewModelScope.launch {
                    LoadFiltersErrorLambda(this@MarketplaceFiltersViewModel)()
                }
            }
        }
    }
}
