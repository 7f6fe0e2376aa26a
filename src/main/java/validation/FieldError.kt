package validation

import androidx.annotation.StringRes

/** A field's check failed; message is the string resource that the field shows. */
data class FieldError(@StringRes val message: Int)

/** A field that has no error. */
typealias FieldValid = Valid
