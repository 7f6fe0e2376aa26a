package resetpassword

/** The create-new-password screen's destinations, compared by identity. */
class CreatePasswordNavEvent private constructor() : CreatePasswordUiState() {
    companion object {
        @JvmField
        val navigateBack = CreatePasswordNavEvent()

        /** The new password is saved: the success screen opens. */
        @JvmField
        val navigateToSuccess = CreatePasswordNavEvent()
    }
}
