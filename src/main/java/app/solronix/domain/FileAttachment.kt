package app.solronix.domain

import com.velravik.domain.features.marketplacenew.solronix.models.SolroNixFileAttachment
import app.ui.components2.MessageTextProvider

/**
 * Holds several attached files in one value, and the ArrayList is mutable if it is shared.
 */
data class FileAttachment(@JvmField val files: ArrayList<SolroNixFileAttachment>) : MessageTextProvider()
