/*
 * Holds the deposit screen's state as a mutable ConvertState flow that DepositLoader writes and
 * that is mapped into LightningDepositState for the UI. A deposit handed in starts the screen as a
 * success. Without one, the screen starts loading and a DepositLoader is launched in
 * viewModelScope during construction.
 */
package app.lightning.deposit

import androidx.lifecycle.viewModelScope
import app.auth4.AuthErrorHandler
import app.convert.state.ConvertState
import app.convert.state.DownloadLoading
import app.convert.state.SuccessResult
import app.convert.state.dataOrNull as getOrNull
import deposits.DepositRepository
import errors.ErrorHandler
import mvi.MviAction
import mvi.MviEffect
import app.session.BaseFlowHolder
import com.velravik.domain.features.lightning.models.LightningDepositDomainModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

public class LightningDepositViewModel(
  authErrorHandler: AuthErrorHandler,
  errorHandler: ErrorHandler,
  public val invoiceId: String,
  deposit: LightningDepositDomainModel?,
  public val depositRepository: DepositRepository,
) : BaseFlowHolder<LightningDepositState, MviAction, MviEffect>(authErrorHandler, errorHandler) {
  /**
   * Built once from the initial result and returned by getConfig, so later writes to stateFlow do
   * not change it.
   */
  private val stateHolder: LightningDepositState

  public val stateFlow: MutableStateFlow<ConvertState>

  override fun getConfig(): LightningDepositState =
    stateHolder

  public val uiState: StateFlow<LightningDepositState>

  init {
    // For example, a deposit passed in from the previous screen shows at once as
    // SuccessResult(deposit), and no load is started.
    val initialState: ConvertState = if (deposit != null) {
      SuccessResult(deposit)
    } else {
      DownloadLoading
    }
    stateHolder = LightningDepositState(initialState)
    stateFlow = MutableStateFlow(initialState)
    // Every stateFlow value is rewrapped here, so the loader's writes reach the UI through
    // uiState.
    uiState = stateFlow.map { depositResult ->
      LightningDepositState(depositResult)
    }.toStateFlow(this)
    // The deposit is only loaded when none was handed in
    if (initialState.getOrNull() == null) {
      viewModelScope.launch {
        DepositLoader(this@LightningDepositViewModel).invoke()
      }
    }
  }

  /**
   * An action that is not a DepositAction fails the cast with ClassCastException. PRIMARY is
   * back, SECONDARY is ignored, and TERTIARY retries.
   */
  override suspend fun reduce(action: MviAction): Unit = when (action as DepositAction) {
    DepositAction.PRIMARY -> handleEffect(DefaultAction.INSTANCE)
    DepositAction.SECONDARY -> Unit
    else -> {
      // Each retry launches its own loader alongside any that is still running, and every one of
      // them writes to the same stateFlow.
      viewModelScope.launch {
        DepositLoader(this@LightningDepositViewModel).invoke()
      }
      Unit
    }
  }
}
