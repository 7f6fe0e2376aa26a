package callbacks

/** Receives the outcome of a [imaging.BitmapProcessor]. */
interface BitmapCallback
