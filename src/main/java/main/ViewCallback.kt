package main

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import app.constants.Defaults
import kotlinx.coroutines.flow.map
import app.offersearch.DisputeAction
import app.offersearch.DisputeHolder
import app.offersearch.OfferSearch
import app.offersearch.ViewEvent
import com.velravik.domain.features.marketplacenew.offersearch.models.OfferType
import com.velravik.wallet.R

/**
 * The main screen's view model. While it lives it is the dispute holder's data source, so other
 * screens and the deep-link presenter can send it an intent; each intent is handed on to the main
 * screen through navigation. The latest intent is kept, so one sent while the main screen is not
 * observing still reaches it.
 */
class ViewCallback(private val disputeHolder: DisputeHolder) : ViewModel() {

    private val _navigation = MutableLiveData<ViewEvent>()

    val navigation: LiveData<ViewEvent> = _navigation

    private val _bottomNavigationState = MutableLiveData(R.id.navHome)

    /** The id of the bottom navigation item whose tab is shown. */
    val bottomNavigationState: LiveData<Int> = _bottomNavigationState

    /** Whether the main screen's veil is shown: while a walkthrough (Defaults' state, which the tabs' spotlight draws) is on screen. */
    val showSpotlightOverlay: LiveData<Boolean> = Defaults.resultFlow.map { it != null }.asLiveData()

    init {
        disputeHolder.dataSource = this
    }

    fun sendIntent(intent: ViewEvent) {
        // Other screens and the deep-link presenter may send from any thread.
        if (Looper.myLooper() == Looper.getMainLooper()) _navigation.value = intent else _navigation.postValue(intent)
    }

    /** Shows the tab of the given bottom navigation item. */
    fun select(item: Int) {
        _bottomNavigationState.value = item
    }

    // The quick actions: the first four intents select Home, Marketplace, Trades and Wallet.
    fun buy() = sendIntent(OfferSearch(OfferType.BUY))

    fun sell() = sendIntent(OfferSearch(OfferType.SELL))

    fun wallets() = sendIntent(DisputeAction.FOURTH)

    fun trade() = sendIntent(DisputeAction.THIRD)

    /** Help is on the home tab. */
    fun help() = sendIntent(DisputeAction.FIRST)

    fun settings() = select(R.id.navSettings)

    /** Back from another tab returns to Home; back on Home leaves the app. */
    fun onBackPressed(): Boolean {
        if (_bottomNavigationState.value == R.id.navHome) return false
        select(R.id.navHome)
        return true
    }

    override fun onCleared() {
        disputeHolder.dataSource = null
        super.onCleared()
    }
}
