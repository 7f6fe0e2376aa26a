package ranges

import rangeinfo.RangeInfo

/** A range of float values between [getLower] and [getUpper]. */
interface ValueRange {
    fun isSupported(value: Float): Boolean
    fun getInfo(): RangeInfo
    fun contains(value: Float): Boolean
    fun getUpper(): Float
    fun getLower(): Float
    fun isEmpty(): Boolean
}
