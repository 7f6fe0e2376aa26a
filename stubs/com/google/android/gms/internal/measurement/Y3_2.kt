/*
 * Stand-in under the renamed name Y3_2 (the measurement library's flag snapshot, internal):
 * SystemEventReceiver kind 4 refreshes it before reading a flag; the stand-in's flags are fixed.
 */
package com.google.android.gms.internal.measurement

object Y3_2 {
    @JvmStatic
    fun a() {}
}
