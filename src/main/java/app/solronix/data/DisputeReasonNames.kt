package app.solronix.data

import com.velravik.data.features.marketplacenew.solronix.entities.DisputeReasonNameEntity

/** The reason's name to show: the localized one, or the original where none is given. */
internal val DisputeReasonNameEntity.defaultStringValue: String
    get() = localized.ifEmpty { original }
