/*
 * Holds an EXIF orientation policy and a coroutine semaphore with the given number of permits.
 * Equality and hashing ignore both fields, so any two keys are interchangeable in a map.
 */
package app.io;

import coil.decode.ExifOrientationPolicy;
import kotlinx.coroutines.sync.SemaphoreKt;
import kotlinx.coroutines.sync.Semaphore;
import coil.decode.BitmapFactoryDecoder;

public final class CacheKey {
    public final ExifOrientationPolicy key;
    public final Semaphore hashState;

    public CacheKey(int permits, ExifOrientationPolicy key) {
        this.key = key;

        int forecastSeed = BitmapFactoryDecoder.DEFAULT_MAX_PARALLELISM;
        // The second argument is the count of permits already acquired, zero here, so all permits
        // start free. A non-positive permits value makes the semaphore factory throw
        // IllegalArgumentException.
        this.hashState = SemaphoreKt.Semaphore(permits, 0);
    }

    // All instances compare equal.
    @Override
    public final boolean equals(Object other) {
        return other instanceof CacheKey;
    }

    @Override
    public final int hashCode() {
        // Returning the class's hash keeps hashCode consistent with equals, since every instance
        // shares one value.
        return CacheKey.class.hashCode();
    }
}
