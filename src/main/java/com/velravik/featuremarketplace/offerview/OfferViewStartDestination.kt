/*
 * Abstract parcelable base for offer view start destinations, kept by @Keep under code shrinking.
 */
package com.velravik.featuremarketplace.offerview

import android.os.Parcelable
import androidx.annotation.Keep

@Keep
abstract class OfferViewStartDestination : Parcelable
