@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

/*
 * Stand-in under the renamed name app.ui4.ColorResources (compose-ui-unit's TextUnit facade):
 * Java cannot call `Int.sp` or build a TextUnit (a value class), so the hand-compiled composables
 * get the packed value here. Each int-taking member is `value.sp`, under the names its callers use.
 */
package app.ui4

import androidx.compose.ui.unit.sp

object ColorResources {
    @JvmStatic
    fun sp(value: Int): Long = value.sp.packedValue

    @JvmStatic
    fun toUnit(value: Int): Long = value.sp.packedValue

    @JvmStatic
    fun dimension(value: Int): Long = value.sp.packedValue

    @JvmStatic
    fun textUnit(value: Int): Long = value.sp.packedValue

    @JvmStatic
    fun resolve(value: Int): Long = value.sp.packedValue

    @JvmStatic
    fun colorResource(value: Int): Long = value.sp.packedValue

    /** TextUnit of [value] in the unit [unitType] (0x1_0000_0000 = sp, 0x2_0000_0000 = em), packed. */
    @JvmStatic
    fun pack(unitType: Long, value: Float): Long = androidx.compose.ui.unit.pack(unitType, value).packedValue

    /** TextUnit.value of a packed text unit: its number, whatever its unit. */
    @JvmStatic
    fun value(packed: Long): Float = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
}
