package forms

import validation.FieldValid

/** A text field's content and its check result (FieldValid or a FieldError). */
data class InputField(val text: String = "", val state: Any = FieldValid)
