package app.actions

/**
 * What a producer runs once its channel closes (the kind picks the body). Kind 17, the send
 * confirmation's 2FA step, has nothing to undo: the registry drops its listener once it answers.
 */
class AwaitCloseAction(private val kind: Int) : () -> Unit {
    override fun invoke() = Unit
}
