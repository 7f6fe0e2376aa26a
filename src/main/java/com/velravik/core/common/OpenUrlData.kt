/*
 * Parcelable holder for a single URL string, which @Keep protects from code shrinking.
 */
package com.velravik.core.common

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class OpenUrlData(val url: String) : Parcelable
