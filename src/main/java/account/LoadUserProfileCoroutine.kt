/*
 * Collects the wallet repository source's flow, sending its values to onUserProfileSuccess and its
 * errors to handleError.
 */
package account

class LoadUserProfileCoroutine(private val viewModel: AccountViewModel) {
    suspend operator fun invoke() {
        viewModel.collectState(
            viewModel.walletRepository.source.flow(),
            viewModel::onUserProfileSuccess,
            viewModel::handleError
        )
    }
}
