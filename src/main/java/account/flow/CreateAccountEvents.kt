package account.flow

/** What the sign-up host does next: verify the e-mail or the phone, or create the password. */
interface CreateAccountEvents : CreateAccountAction
