// Under its renamed name: Material's UTC date formats, which the library keeps package-private, so
// code outside the package cannot call them. Formats use UTC, as the date picker's do.
package com.google.android.material.datepicker;

import java.util.Locale;

public final class E_2 {
    private E_2() {
    }

    /** A UTC format for the skeleton (such as "yMMMd") in the locale's own order. */
    public static android.icu.text.DateFormat c(String skeleton, Locale locale) {
        android.icu.text.DateFormat format = android.icu.text.DateFormat.getInstanceForSkeleton(skeleton, locale);
        format.setTimeZone(android.icu.util.TimeZone.getTimeZone("UTC"));
        return format;
    }

    /** A UTC date format of the given style (java.text.DateFormat.MEDIUM is 2). */
    public static java.text.DateFormat e(int style, Locale locale) {
        return UtcDates.getNormalizedFormat(java.text.DateFormat.getDateInstance(style, locale));
    }
}
