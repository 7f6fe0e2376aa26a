package app.auth.nav

/** The payload-free code input states of the e-mail verification screen, compared by identity. */
class ActiveTradesViewModel private constructor() : CodeInputUiState() {
    companion object {
        /** The code was accepted. */
        @JvmField
        val success = ActiveTradesViewModel()

        /** The input is cleared. */
        @JvmField
        val reset = ActiveTradesViewModel()

        /** The name the Java callers clear the input with. */
        @JvmField
        val EMPTY = reset
    }
}
