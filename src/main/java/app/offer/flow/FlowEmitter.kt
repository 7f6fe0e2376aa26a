package app.offer.flow

class FlowEmitter(
    private val viewModel: StateHolder,
    private val event: FlowEvent
) {
    /**
     * Emits the event fixed at construction, so every call re-sends that same instance.
     */
    suspend fun emitValue() {
        viewModel.flow.emit(event)
    }
}
