package form.errors

/** A required field left blank: the same error as [EmptyError], under the name Kotlin screens use. */
val RequiredFieldError: ValidationError get() = EmptyError.INSTANCE
