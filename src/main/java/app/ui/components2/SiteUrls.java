/*
 * Packs the raw bits of two floats into one long, and builds a site URL from a two-letter language
 * prefix and a path.
 */
package app.ui.components2;

import kotlin.text.StringsKt;
import resources.ResourceProvider;
import version.VersionInfo;

public abstract class SiteUrls {
    public static final long packFloatPair(float high, float low) {
        int highInt = Float.floatToRawIntBits(high);
        // Masking the low part to 32 bits stops sign extension of a negative float's bits from
        // overwriting the high half.
        long packed = (((long) (Float.floatToRawIntBits(low) & -1)) & 4294967295L) | (((long) highInt) << 32);
        int version = VersionInfo.code;
        return packed;
    }

    public static String buildSiteUrl(ResourceProvider provider, String path) {
        String locale = StringsKt.take(provider.resources.getLanguage(), 2);
        // A blank prefix, such as one taken from an empty language, defers to
        // ResourceProvider.fallback.
        if (StringsKt.isBlank(locale)) {
            return ResourceProvider.fallback(path);
        }
        return "https://market.example/" + locale + "/" + path;
    }
}
