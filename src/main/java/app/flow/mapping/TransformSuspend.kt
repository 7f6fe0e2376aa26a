package app.flow.mapping

import app.ui.components2.SendoutConfirmContent
import com.velravik.data.features.sendout.entites.SendoutConfirmDataResponseEntity
import com.velravik.featurewallet.sendout.confirmation.SendoutConfirmationViewData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull

/** The send confirmation's response as the screens show it; a response without data emits nothing. */
fun Flow<SendoutConfirmDataResponseEntity?>.transformSuspend(): Flow<SendoutConfirmationViewData> =
    mapNotNull { it?.let(SendoutConfirmContent::toViewData) }
