package device

/** A location fix waiting to be encoded: the precision in characters and the coordinates. */
class DeferredValue(val precision: Int, val latitude: Double, val longitude: Double)
