package recycler

import app.securityquestions.PasswordValidationError

/**
 * One answer slot of the security questions setup: its position, the chosen question's key and
 * text, the answer, and the answer's validation errors (null when it has none).
 */
data class AnswerSlotItem(
    val index: Int,
    val key: String?,
    val question: String?,
    val answer: String?,
    val errors: List<PasswordValidationError>?,
)
