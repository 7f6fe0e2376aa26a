package com.velravik.wallet.feature.securityquestions.setup

/**
 * One answer slot as the setup screen lists it: the chosen question's id and text, the answer
 * typed, and whether a question is chosen for it yet.
 */
data class SecurityQuestionAnswerSlotModel<I, Q>(
    val id: I?,
    val question: Q?,
    val answer: String?,
    val isChecked: Boolean,
)
