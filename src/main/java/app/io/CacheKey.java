package app.io;

import limit.ConcurrencyLimit;
import limit.LimitDefaults;

public final class CacheKey {
    public final KeyPolicy key;
    public final ConcurrencyLimit hashState;

    public CacheKey(int permits, KeyPolicy key) {
        this.key = key;

        int forecastSeed = LimitDefaults.VALUE;
        this.hashState = new ConcurrencyLimit(permits, 0);
    }

    // All instances compare equal.
    @Override
    public final boolean equals(Object other) {
        return other instanceof CacheKey;
    }

    /**
     * Matches equals: every instance has the class hash, so all keys share one bucket.
     */
    @Override
    public final int hashCode() {
        return CacheKey.class.hashCode();
    }
}
