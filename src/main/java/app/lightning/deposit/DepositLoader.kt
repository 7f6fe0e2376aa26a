package app.lightning.deposit

import app.convert.state.ConvertState
import app.convert.state.DownloadLoading
import app.convert.state.ErrorResult
import app.convert.state.SuccessResult
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

public class DepositLoader(
  private val viewModel: LightningDepositViewModel,
) {
  public suspend operator fun invoke(): Unit {
    // Mark as loading, await for a successful deposit retrieved from the api
    // or handle API errors
    viewModel.stateFlow.value = DownloadLoading

    // first() takes the first poll result and cancels the endless poller, so one load makes a
    // single repository request.
    val result = flow<ConvertState> {
      DepositPoller(viewModel, viewModel.invoiceId).poll(this)
    }.first()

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
