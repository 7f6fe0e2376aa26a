package signin

import app.convert.state.ConvertState

/** The email sign-in form: its two fields, the sign-in call's state, and whether it can be sent. */
data class SignInFormState(
    val email: String,
    val password: String,
    val loadState: ConvertState,
    val canSubmit: Boolean,
)
