package app.form

/** What a form's row of action buttons asks for: edit the form, delete it, or confirm it. */
sealed interface FormAction {
    data object Edit : FormAction
    data object Delete : FormAction
    data object Confirm : FormAction
}
