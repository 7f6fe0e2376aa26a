package encoding

import device.DeferredValue

/** Encodes a location as a geohash with the value's number of characters. */
object LocationEncoder {
    private const val BASE32 = "0123456789bcdefghjkmnpqrstuvwxyz"

    @JvmStatic
    fun encode(value: DeferredValue): String {
        var latMin = -90.0
        var latMax = 90.0
        var lonMin = -180.0
        var lonMax = 180.0
        val hash = StringBuilder()
        var bits = 0
        var bitCount = 0
        // Bits alternate between longitude (even) and latitude (odd), each halving its range.
        var even = true
        while (hash.length < value.precision) {
            if (even) {
                val mid = (lonMin + lonMax) / 2
                if (value.longitude >= mid) {
                    bits = (bits shl 1) or 1
                    lonMin = mid
                } else {
                    bits = bits shl 1
                    lonMax = mid
                }
            } else {
                val mid = (latMin + latMax) / 2
                if (value.latitude >= mid) {
                    bits = (bits shl 1) or 1
                    latMin = mid
                } else {
                    bits = bits shl 1
                    latMax = mid
                }
            }
            even = !even
            // Every five bits make one character.
            if (++bitCount == 5) {
                hash.append(BASE32[bits])
                bits = 0
                bitCount = 0
            }
        }
        return hash.toString()
    }
}
