package errors

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * Hands each BaseFlowHolder the flow that tells whether its screen is active, so loads such as the
 * wallet's run only while it is.
 */
interface ErrorHandler {

    fun flow(): Flow<Boolean>

    /** The one handler that the view model factory shares: every screen counts as active. */
    companion object INSTANCE : ErrorHandler {
        override fun flow(): Flow<Boolean> = flowOf(true)
    }
}
