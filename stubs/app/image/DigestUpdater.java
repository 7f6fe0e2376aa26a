// Stand-in for Glide's option cache-key updater (renamed app.image.DigestUpdater), which no
// registry serves: adds an option's value to a cache key's digest.
package app.image;

import java.security.MessageDigest;

public interface DigestUpdater {
    void onDigestComputed(byte[] bytes, Object repeatField, MessageDigest digest);
}
