/*
 * Unrelated static helpers: a composable that supplies a content color and a merged text style to
 * its content, a factory for a blank user profile, and a cursor column lookup that tolerates
 * backticked and table-prefixed names before failing with a list of available columns.
 */
package app.data;

import kotlin.collections.EmptyList;
import kotlin.collections.ArraysKt;
import app.draw.ColorValue;
import app.functions.Bound;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.ScopeUpdateScope;


import androidx.compose.ui.text.TextStyle;

import app.util.StateUtils;

import app.text.CharConcat;

import android.database.Cursor;
import android.os.Build;
import android.util.Log;

import com.velravik.domain.features.usersettings.TwoFactorAuthMethod;

import app.domain.AddressDomainModel;
import app.domain.CryptoDomainModel;
import app.domain.EmailDomainModel;
import app.domain.FeedbackDomainModel;
import app.domain.FiatDomainModel;
import app.domain.PhoneDomainModel;
import app.domain.ProfileAffiliateDomainModel;
import app.domain.RiskLevel;
import app.domain.SecurityLevelsDomainModel;
import app.domain.TwoFaTypeDomainModel;
import app.domain.UserProfileDomainModel;
import app.domain.UserSecurityLevelDomainModel;

import twofa.TwoFaRequirementDefaults;

import verification2.VerificationLevel;

import kotlin.jvm.functions.Function2;

public abstract class AppUtils {

    /**
     * Each parameter owns a slot in changed and dirty (color bits 1–2, textStyle 4–5, content
     * 7–8); 2 in a slot means unchanged and 4 means changed, taken from the caller when set,
     * otherwise asked of the composer.
     */
    public static final void ProvideLocalValue(long color, TextStyle textStyle, Function2 content, Composer composer, int changed) {
        composer.startRestartGroup(-716124955);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= !composer.changed(color) ? 2 : 4;
        }

        if ((changed & 48) == 0) {
            dirty |= !composer.changed(textStyle) ? 16 : 32;
        }

        if ((changed & 384) == 0) {
            dirty |= !composer.changedInstance(content) ? 128 : 256;
        }

        // 147 masks bit 0 and the low bit of each slot; a result of 146 (2+16+128) means all three
        // arguments are unchanged, and only then, with the composer skipping, is the body skipped.
        if (((dirty & 147) != 146 || !composer.getSkipping())) {
            androidx.compose.runtime.ProvidableCompositionLocal localTextStyle = androidx.compose.material3.TextKt.getLocalTextStyle();
            // The caller's style is merged over the current LocalTextStyle, so fields it leaves
            // unspecified keep the surrounding values.
            TextStyle mergedStyle = ((TextStyle) composer.consume(localTextStyle)).merge(textStyle);
            ProvidedValue[] values = new ProvidedValue[2];
            values[0] = androidx.compose.material3.ContentColorKt.getLocalContentColor().provides((androidx.compose.ui.graphics.Color) ColorValue.box(color));
            values[1] = localTextStyle.provides(mergedStyle);
            // Moves content's slot bits (128/256) down to 16/32 and sets bit 3.
            D0.d_2.b(values, content, composer, (dirty >> 3 & 112) | 8);
        } else {
            composer.skipToGroupEnd();
        }

        // With a non-null scope, a Bound holding the same arguments and original changed flags
        // becomes the update block that re-runs this group.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            Bound restart = new Bound(color, textStyle, content, changed, 0);
            scope.updateScope(restart);
        }

    }


    /**
     * Returns a new profile with empty strings, zero numbers, false flags, empty lists,
     * NotVerified level, UNKNOWN risk and NONE for the three 2FA methods.
     */
    public static UserProfileDomainModel createDefaultAccount() {
        return new UserProfileDomainModel(
                0L,
                "",
                "",
                false,
                "",
                "",
                "",
                "",
                0L,
                0L,
                "",
                false,
                false,
                false,
                false,
                VerificationLevel.NotVerified,
                EmptyList.INSTANCE,
                false,
                false,
                false,
                false,
                0L,
                0L,
                false,
                new EmailDomainModel("", false, false, false),
                new PhoneDomainModel(false, ""),
                new UserSecurityLevelDomainModel(RiskLevel.UNKNOWN, new SecurityLevelsDomainModel(TwoFaRequirementDefaults.defaultRequirement(), TwoFaRequirementDefaults.defaultRequirement(), TwoFaRequirementDefaults.defaultRequirement())),
                new AddressDomainModel(""),
                new CryptoDomainModel(0.0),
                new FiatDomainModel(0.0, 0L),
                new FeedbackDomainModel(0L, 0L),
                new ProfileAffiliateDomainModel("", ""),
                new TwoFaTypeDomainModel(TwoFactorAuthMethod.NONE, TwoFactorAuthMethod.NONE, TwoFactorAuthMethod.NONE),
                EmptyList.INSTANCE
        );
    }


    /**
     * Tries the exact name, then the backticked name, then on API 25 and below a suffix scan,
     * returning the first hit; if all fail it throws IllegalArgumentException.
     */
    public static int columnIndexOrThrow(Cursor cursor, String name) {
        int index = cursor.getColumnIndex(name);
        if (index >= 0) {
            return index;
        }
        index = cursor.getColumnIndex("`" + name + "`");
        if (index >= 0) {
            return index;
        }
        // Older platforms may report columns with a table prefix, so match by suffix.
        if (Build.VERSION.SDK_INT <= 25) {
            // An empty name skips the scan and goes straight to the exception.
            if (name.length() != 0) {
                String[] names = cursor.getColumnNames();
                String suffix = "." + name;
                String backtickedSuffix = CharConcat.concat('`', ".", name);
                int i = 0;
                for (String card : names) {
                    int ix = i + 1;
                    // Requires at least two characters before the name; e.g. name "id" matches
                    // "user.id" (7 ≥ 4, ends with ".id") but not ".id", and the first match wins.
                    if (card.length() >= name.length() + 2
                            && (card.endsWith(suffix)
                            || (card.charAt(0) == '`'
                            && card.endsWith(backtickedSuffix)))) {
                        index = i;
                        break;
                    }
                    i = ix;
                }
                if (index < 0) {
                    index = -1;
                }
            }
        }
        if (index >= 0) {
            return index;
        }
        String columnNames;
        try {
            // The list is only for the error message; if collecting it throws, the failure is
            // logged and "unknown" is shown instead.
            columnNames = ArraysKt.joinToString(cursor.getColumnNames(), ", ", "", "", -1, "...", null);
        } catch (Exception e) {
            Log.d("RoomCursorUtil", "Cannot collect column names for debug purposes", e);
            columnNames = "unknown";

        }

        throw new IllegalArgumentException(
                "column '" + name + "' does not exist. Available columns: " + columnNames
        );
    }

}
