/*
 * Loads a receive address for the currency and optional blockchain in its arguments, and turns
 * screen actions into one-off effects. One state flow holds the blockchain and another the address
 * load, and uiState combines them over a fixed base state. A load starts on creation and again on
 * each retry. Copy and share act only after a load has succeeded, and each is tracked with the
 * currency code.
 */
package app.receive

import androidx.lifecycle.viewModelScope

import app.address.ReceiveAddressUseCase
import app.analytics.params.ReceiveAddressTracker
import app.auth4.AuthErrorHandler
import app.convert.state.ConvertState
import app.convert.state.DownloadLoading
import app.convert.state.ErrorResult
import app.convert.state.Idle as Initial
import app.convert.state.SuccessResult
import errors.ErrorHandler
import resources.ResourceProvider
import app.ui.components2.WebUrls.buildUrl
import app.session.BaseFlowHolder
import mvi.MviAction
import mvi.UiState

import com.velravik.core.common.OpenUrlData
import com.velravik.navigation.args.ReceiveCryptoArgs

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class ReceiveCryptoViewModel(
    private val args: ReceiveCryptoArgs,
    private val navigator: ReceiveAddressTracker,
    private val addressUseCase: ReceiveAddressUseCase,
    private val resources: ResourceProvider,
    authErrorHandler: AuthErrorHandler,
    errorHandler: ErrorHandler,
): BaseFlowHolder<UiState, MviAction, ReceiveActionHandler>(authErrorHandler, errorHandler) {
					/**
					 * Base state built once from the arguments with an idle address. getConfig
					 * returns it as is, while uiState copies it with the latest values of both
					 * flows.
					 */
					val state = ReceiveCryptoState(
                        args.currencyCode,
                        args.blockchainType,
                        Initial
					)


                    /**
                     * Starts as the blockchain from the arguments and is replaced by whatever the
                     * use case returns.
                     */
                    private val blockchainFlow = MutableStateFlow(args.blockchainType)
                    private val addressFlow = MutableStateFlow<ConvertState>(Initial)

					val uiState: StateFlow<UiState> =
                        combine(blockchainFlow, addressFlow) {
							blockchain,
                            address -> state.copy(blockchainType = blockchain, addressResult = address)
						}.toStateFlow(this)

    init {
                    viewModelScope.launch {
                        loadAddress()
					}
				}

	override fun getConfig(): UiState = state

    /**
     * An action that isn't a ReceiveCryptoAction fails this cast with ClassCastException.
     */
    override suspend fun reduce(action: MviAction) {
						when (action as ReceiveCryptoAction) {
                            BackClicked -> handleEffect(NavigateBack)
                            SupportClicked -> handleEffect(
                                Web(data = OpenUrlData(buildUrl(resources, "support")))
							)
                            // Retry reloads in a new coroutine, so reduce returns before the
                            // address arrives.
                            RetryClicked -> viewModelScope.launch { loadAddress() }
                            CopyAddressClicked -> copyAddress()
                            ShareAddressClicked -> shareAddress()
					}
	}

						private suspend fun loadAddress() {
							try {
									addressFlow.value = DownloadLoading
                                    // Only the first value of the use case's flow is taken, and it
                                    // is produced on the IO dispatcher. If the flow ends without a
                                    // value, first throws, and the catch stores that as an
                                    // ErrorResult.
                                    val result = stateStore.track(
                                        addressUseCase(args.currencyCode, args.blockchainType)
                                            .flowOn(Dispatchers.IO)
                                    ).first()
									addressFlow.value = SuccessResult(result.address)
                            // Updated only after a success, so a failed load keeps the previous
                            // blockchain.
                            blockchainFlow.value = result.blockchainType
							} catch (e: Throwable) {
                                addressFlow.value = ErrorResult(e)

							}
						}

						suspend fun copyAddress() {
                            // Returns with no effect and no tracking unless the last load
                            // succeeded.
                            val address = addressFlow.value as? SuccessResult ?: return
                            handleEffect(CopyAddress(address = address.data as String, blockchain = blockchainFlow.value))
                            navigator.trackCopyReceiveAddress(args.currencyCode)
						}

						suspend fun shareAddress()  {
                            val address = addressFlow.value as? SuccessResult ?: return
                            // Unlike the copy effect, the share effect carries no blockchain.
                            handleEffect(ShareAddress(address = address.data as String))
                            navigator.trackShareReceiveAddress(args.currencyCode)
						}
}
