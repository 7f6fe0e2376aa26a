/*
 * Holds a composable that shows a LoadingIndicator sized by dp, and a formatter that turns a
 * ZonedDateTime into a short relative label. The composable follows Compose's skip checks on its
 * three arguments. The formatter uses a string resource for the current day and for the previous
 * day, and a date pattern for any other day.
 */
package app.ui4;

import android.content.Context;
import android.text.format.DateUtils;

import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

import loading.LoadingIndicator;

public abstract class LoadingAndDateUtils {
    public static final void showLoadingIndicator(final float dp, final int changed, androidx.compose.runtime.Composer composer, final androidx.compose.ui.Modifier modifier, final String text) {
        composer.startRestartGroup(-1869108215);
        int dirty;
        if ((changed & 0x6) == 0x0) {
            // The slots follow the text, modifier, dp order rather than the parameter order: text
            // uses 0x6, modifier 0x30 and dp 0x180.
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        }
        else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0x0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0x0) {
            dirty |= composer.changed(dp) ? 256 : 128;
        }
        if ((dirty & 0x93) == 0x92 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            // Slot bits are remapped for render: text's bits in 0xE stay in place, while dp's slot
            // 0x380 is shifted right by 3 into 0x70, so a changed dp's 0x100 becomes 0x20. The
            // modifier is rebuilt from modifier and dp, so its bits are not forwarded.
            LoadingIndicator.render(dp, (dirty >> 3 & 0x70) | (dirty & 0xE), composer, androidx.compose.foundation.layout.c_2.m(modifier, dp), text);
        }
        final androidx.compose.runtime.ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new bd.a_2(text, modifier, dp, changed));
        }
    }
    
    public static final String formatRelativeTime(final ZonedDateTime zonedDateTime, final Context context, final boolean includeTime) {
        final String timePattern = "HH:mm";
        String result;
        if (DateUtils.isToday(zonedDateTime.toInstant().toEpochMilli())) {
            if (includeTime) {
                result = context.getString(2132018993) + ", " + DateTimeFormatter.ofPattern(timePattern).format(zonedDateTime);
            }
            else {
                result = context.getString(2132018993);
            }
        }
        else if (DateUtils.isToday(zonedDateTime.toInstant().toEpochMilli() + 86400000L)) {
            if (includeTime) {
                result = context.getString(2132019485) + ", " + DateTimeFormatter.ofPattern(timePattern).format(zonedDateTime);
            }
            else {
                result = context.getString(2132019485);
            }
        }
        else {
            // The year test takes the time's year in its own zone and now's year in the default
            // zone. DateTimeFormatter.ofPattern writes month names in the default locale.
            final ZonedDateTime now = ZonedDateTime.now();
            if (zonedDateTime.getYear() == now.getYear()) {
                if (includeTime) {
                    result = DateTimeFormatter.ofPattern("MMMM d, HH:mm").format(zonedDateTime);
                }
                else {
                    result = DateTimeFormatter.ofPattern("MMMM d").format(zonedDateTime);
                }
            }
            else if (includeTime) {
                result = DateTimeFormatter.ofPattern("yyyy MMM d, HH:mm").format(zonedDateTime);
            }
            else {
                result = DateTimeFormatter.ofPattern("yyyy MMM d").format(zonedDateTime);
            }
        }
        return result;
    }
}
