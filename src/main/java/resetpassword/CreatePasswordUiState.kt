package resetpassword

/** Where the create-new-password screen goes next (CreatePasswordNavEvent). */
abstract class CreatePasswordUiState
