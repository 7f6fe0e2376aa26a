/*
 * Wraps one file attachment as a Parcelable so it can travel in fragment arguments.
 */
package com.velravik.features.solronix.attachment.preview.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.velravik.domain.features.marketplacenew.solronix.models.SolroNixFileAttachment
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class TradeAttachmentPreviewArgs(val attachment: SolroNixFileAttachment) : Parcelable
