@file:JvmName("DisputeReasonUiModels")

package app.ui.components2

import dispute.DisputeCommand
import dispute.DisputeSubmitState
import dispute.HideDisputeFeedback
import dispute.SetDescription
import mvi.MviAction

/** What the dispute reason screen hands to showCallToAction: the dispute view model's own actions. */
typealias DisputeReasonUiModel = MviAction

/** Opens the reason picker (the view model answers with SelectDisputeReason). */
@JvmField
val SelectDisputeReasonUiModel: DisputeReasonUiModel = DisputeSubmitState.INSTANCE

/** The description field's new text. */
typealias InputChangedUiModel = SetDescription

/** Starts the dispute with the selected reason and the description. */
@JvmField
val SubmitDisputeUiModel: DisputeReasonUiModel = DisputeCommand.SubmitDispute

/** Hides the failure banner. */
@JvmField
val HideFeedbackUiModel: DisputeReasonUiModel = HideDisputeFeedback
