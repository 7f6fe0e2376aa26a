package app.giftcard

/** The check result of one gift card form field (InputValidationStatus). */
abstract class FieldError
