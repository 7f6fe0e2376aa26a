package handler

import app.ui.components2.Strings
import ui.text.TextItem
import uistate.MutableUiState

/**
 * The wallet asset screen as KycVerificationViewModel's screen, under the names the screen gives
 * the three reports: the loading flag, the error of the KYC check, and the action to carry on with.
 */
interface AssetDetailsActions : MutableUiState {

    fun onRefreshChanged(refreshing: Boolean)

    fun onNavigationResult(result: Strings)

    fun onTransactionRequest(request: TextItem)

    override fun setLoading(isLoading: Boolean) = onRefreshChanged(isLoading)

    override fun onStrings(data: Strings) = onNavigationResult(data)

    override fun onTextItem(data: TextItem) = onTransactionRequest(data)
}
