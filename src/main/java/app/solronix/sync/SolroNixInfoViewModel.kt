package app.solronix.sync

import app.auth4.AuthErrorHandler
import app.session.SessionViewModel
import app.solronix.data.SolroNixRepository

/** Loads a trade's info through [repository] (FlowLambda variant 5). */
class SolroNixInfoUseCase(val repository: SolroNixRepository)

/**
 * A trade's info screen: FlowLambda variant 5 loads the trade through [solroNixInfoUseCase], retrying
 * state machine errors with this model's retry count.
 */
class SolroNixInfoViewModel(
    val solroNixInfoUseCase: SolroNixInfoUseCase,
    authErrorHandler: AuthErrorHandler,
) : SessionViewModel(authErrorHandler)
