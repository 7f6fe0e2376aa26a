package app.lightning.deposit

import app.convert.state.ConvertState
import app.convert.state.DownloadLoading
import app.convert.state.ErrorResult
import app.convert.state.SuccessResult
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import com.velravik.domain.features.lightning.models.LightningDepositDomainModel

public class DepositLoader(
  private val viewModel: LightningDepositViewModel,
) {
  public suspend operator fun invoke(): Unit {
    // Mark as loading, await for a successful deposit retrieved from the api
    // or handle API errors
    viewModel.stateFlow.value = DownloadLoading

    // The poller follows the deposit: each result that finds it pending is shown, and the first
    // other one (a final status, no matching invoice or an error) ends the endless poller.
    val result = flow<ConvertState> {
      DepositPoller(viewModel, viewModel.invoiceId).poll(this)
    }.onEach { if (it.isPending()) viewModel.stateFlow.value = it }.first { !it.isPending() }

    when (result) {
      is SuccessResult -> {
        val deposit = result.data
        // A success with no matching invoice does not update the state and fires DefaultAction
        // instead.
        if (deposit != null) {
          viewModel.stateFlow.value = SuccessResult(deposit)
          return
        }

        viewModel.handleEffect(DefaultAction.INSTANCE)
      }

      is ErrorResult -> {
        viewModel.stateFlow.value = result
      }

      else -> Unit
    }
  }
}

/** A poll's result that found the invoice's deposit still pending. */
private fun ConvertState.isPending() = ((this as? SuccessResult)?.data as? LightningDepositDomainModel)?.status == "pending"
