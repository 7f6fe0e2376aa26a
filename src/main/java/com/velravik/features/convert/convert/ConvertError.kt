/*
 * Convert item holding a failed state's exception, printed as Error(...).
 */
package com.velravik.features.convert.convert

data class ConvertError(val error: Throwable) : ConvertItem {
    override fun toString(): String = "Error(error=$error)"
}
