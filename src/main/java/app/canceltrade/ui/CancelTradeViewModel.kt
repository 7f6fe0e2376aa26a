package app.canceltrade.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The cancel dialog of the gift card screen's trade: its primary button leaves the trade, its
 * secondary one goes back to it.
 */
class CancelTradeViewModel : ViewModel() {

    /** Where a tap takes the dialog: the trade is left, or only the dialog closes. */
    enum class Navigation { NavigateBack, DismissDialog }

    val navigation = MutableLiveData<Navigation>()

    fun onPrimaryClick() {
        navigation.value = Navigation.NavigateBack
    }

    fun onSecondaryClick() {
        navigation.value = Navigation.DismissDialog
    }
}
