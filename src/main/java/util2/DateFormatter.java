/*
 * Formats epoch-millisecond timestamps as text, with one pattern for the date alone and one for
 * date and time, in the locale from LocaleProvider. If formatting with that locale throws, it
 * formats again with the device default locale.
 */
package util2;

import app.locale.LocaleProvider;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateFormatter {
    public static final DateFormatter INSTANCE = new DateFormatter();

    public static String formatDate(long timestamp) {
        Locale locale = LocaleProvider.INSTANCE.getLocale();
        Date date = new Date(timestamp);
        try {
            // A new SimpleDateFormat is made on every call, here and in the fallback, so no
            // formatter instance is shared between threads.
            return new SimpleDateFormat("MMM dd yyyy", locale).format(date);
        } catch (Exception e) {
            return new SimpleDateFormat("MMM dd yyyy", Locale.getDefault()).format(date);
        }
    }

    public static String formatDateTime(long timestamp) {
        Locale locale = LocaleProvider.INSTANCE.getLocale();
        Date date = new Date(timestamp);
        try {
            // hh together with a gives a 12-hour clock, so 14:05 comes out as 02:05 followed by
            // the locale's afternoon marker.
            return new SimpleDateFormat("MMM dd, hh:mm a", locale).format(date);
        } catch (Exception e) {
            return new SimpleDateFormat("MMM dd, hh:mm a", Locale.getDefault()).format(date);
        }
    }
}
