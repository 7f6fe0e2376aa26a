package emailform

import app.settings.FormAction

/** Where the email code form goes: on once the code is accepted. */
sealed class FormNavigation : FormAction {
    object Verified : FormNavigation()
}

/** What the email code form tells the user: a generic error, or that it closes. */
sealed class FormMessage : FormAction {
    object ShowGenericError : FormMessage()

    object Close : FormMessage()
}

/** The email code form's keyboard and focus requests. */
sealed class FormFocus : FormAction {
    object HideKeyboard : FormFocus()

    object ClearFocus : FormFocus()

    object RequestFocus : FormFocus()
}
