/*
 * Parcelable record of one notification: id, type, message, creation timestamp and an optional
 * string-keyed extra map.
 */
package com.velravik.wallet.feature.notifications

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class NotificationData(
    val id: String,
    val type: String,
    val message: String,
    val createdAt: Long,
    val data: Map<String, String>?,
) : Parcelable
