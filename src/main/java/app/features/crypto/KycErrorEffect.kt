/*
 * Started by HomeViewModel.onStrings, it turns an error kind into a handleError call: Generic
 * becomes an API exception, Network a network exception, and ErrorMessage is ignored.
 */
package app.features.crypto

import app.error.ErrorMessage
import app.error.ErrorKinds
import app.ui.components2.Strings
import com.velravik.data.exceptions.VelravikApiException
import com.velravik.data.exceptions.VelravikNetworkException
import kotlinx.coroutines.CoroutineScope

class KycErrorEffect(
    private val state: Strings,
    private val viewModel: HomeViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (state) {
            ErrorKinds.Generic -> {
                // handleError checks only the exception type, so the code and the message show up
                // only in the log.
                val e = VelravikApiException(2, "KycManager Generic Error", null)
                viewModel.handleError(e)
            }
            ErrorKinds.Network -> {
                viewModel.handleError(VelravikNetworkException())
            }
            is ErrorMessage -> {}
        }
    }
}
