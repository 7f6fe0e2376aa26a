/*
 * A Function0 whose invoke looks up one value from the stored Context, picked by the type given at
 * construction. Types 0 and 1 yield the app's cache directory, creating it first if needed. Type 2
 * yields a shared preferences file. The remaining types resolve fixed colour or drawable resource
 * IDs through ContextCompat. Nothing is cached, so every invoke repeats the lookup.
 */
package app.io;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.core.content.ContextCompat;
import androidx.core.content.ContextCompat;

import com.velravik.designsystem.widget.QuickActionButton;
import com.velravik.designsystem.widget.kyc.KycLevelView;
import com.velravik.designsystem.widget.kyc.LimitsBalanceView;
import com.velravik.designsystem.widget.message.BadgeView;

import java.io.File;

import kotlin.jvm.functions.Function0;

import util.Utils;

/**
 * The type is fixed per instance, so a given instance always produces the same kind of value: a
 * File, SharedPreferences, Drawable or Integer.
 */
public final class ResourceProvider implements Function0 {
    public final int type;
    public final Context context;

    // Supplies the cache directory, the shared preferences, a drawable or a colour, chosen by type.
    @Override
    public final Object invoke() {
        Context context = this.context;
        switch (this.type) {
            case 0: {
                Bitmap.Config config = Utils.DEFAULT_BITMAP_CONFIG;
                File cacheDir = context.getCacheDir();
                // A null cache directory is turned into IllegalStateException instead of being
                // returned to the caller.
                if (cacheDir == null) {
                    throw new IllegalStateException("cacheDir == null");
                }
                // The directory is returned whether or not mkdirs created it; an already existing
                // directory is left unchanged.
                cacheDir.mkdirs();
                return cacheDir;
            }
            // This case repeats case 0 exactly, so types 0 and 1 give the same result.
            case 1: {
                Bitmap.Config config = Utils.DEFAULT_BITMAP_CONFIG;
                File cacheDir = context.getCacheDir();
                if (cacheDir == null) {
                    throw new IllegalStateException("cacheDir == null");
                }
                cacheDir.mkdirs();
                return cacheDir;
            }
            case 2:
                // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file. Its name is
                // fixed, so every instance of type 2 opens the same preferences.
                return context.getSharedPreferences("com.velravik.wallet.sharedprefs_name", 0);
            case 3: {
                // Reading QuickActionButton.FLAGS has no effect on the result.
                // ContextCompat.getDrawable throws Resources.NotFoundException if the ID does not
                // resolve.
                int flags = QuickActionButton.FLAGS;
                return ContextCompat.getDrawable(context, /* DrawableRes */ 2131230887);
            }
            case 4: {
                int flags = QuickActionButton.FLAGS;
                return ContextCompat.getDrawable(context, /* DrawableRes */ 2131230894);
            }
            case 5: {
                int flags = QuickActionButton.FLAGS;
                // getColor returns an int, which comes back boxed as an Integer through the Object
                // return type. The same colour ID is used by types 5, 12 and 20.
                return ContextCompat.getColor(context, 2131100469);
            }
            case 6: {
                int flags = QuickActionButton.FLAGS;
                // Types 6, 7 and 23 all return this same colour resource.
                return ContextCompat.getColor(context, 2131100507);
            }
            case 7: {
                int flags = QuickActionButton.FLAGS;
                return ContextCompat.getColor(context, 2131100507);
            }
            case 8: {
                int flags = QuickActionButton.FLAGS;
                return ContextCompat.getColor(context, 2131100448);
            }
            case 9: {
                // Types 9 to 18 read KycLevelView.FLAGS without using it. Types 9 to 15 return
                // colours and 16 to 18 return drawables.
                int flags = KycLevelView.FLAGS;
                return ContextCompat.getColor(context, 2131100482);
            }
            case 10: {
                int flags = KycLevelView.FLAGS;
                return ContextCompat.getColor(context, 2131100483);
            }
            case 11: {
                int flags = KycLevelView.FLAGS;
                return ContextCompat.getColor(context, 2131100467);
            }
            case 12: {
                int flags = KycLevelView.FLAGS;
                return ContextCompat.getColor(context, 2131100469);
            }
            case 13: {
                int flags = KycLevelView.FLAGS;
                return ContextCompat.getColor(context, 2131100460);
            }
            case 14: {
                int flags = KycLevelView.FLAGS;
                // Types 14 and 22 share this colour resource.
                return ContextCompat.getColor(context, 2131100499);
            }
            case 15: {
                int flags = KycLevelView.FLAGS;
                return ContextCompat.getColor(context, 2131100494);
            }
            case 16: {
                int flags = KycLevelView.FLAGS;
                return ContextCompat.getDrawable(context, /* DrawableRes */ 2131231110);
            }
            case 17: {
                int flags = KycLevelView.FLAGS;
                return ContextCompat.getDrawable(context, /* DrawableRes */ 2131231440);
            }
            case 18: {
                int flags = KycLevelView.FLAGS;
                return ContextCompat.getDrawable(context, /* DrawableRes */ 2131231104);
            }
            case 19: {
                // Types 19 to 22 read LimitsBalanceView.FLAGS and all return colours.
                int flags = LimitsBalanceView.FLAGS;
                return ContextCompat.getColor(context, 2131100461);
            }
            case 20: {
                int flags = LimitsBalanceView.FLAGS;
                return ContextCompat.getColor(context, 2131100469);
            }
            case 21: {
                int flags = LimitsBalanceView.FLAGS;
                return ContextCompat.getColor(context, 2131100518);
            }
            case 22: {
                int flags = LimitsBalanceView.FLAGS;
                return ContextCompat.getColor(context, 2131100499);
            }
            case 23: {
                // Types 23 to 28 and the default read BadgeView.FLAGS. Type 23 returns a colour
                // and the rest return drawables.
                int flags = BadgeView.FLAGS;
                return ContextCompat.getColor(context, 2131100507);
            }
            case 24: {
                int flags = BadgeView.FLAGS;
                return ContextCompat.getDrawable(context, /* DrawableRes */ 2131230933);
            }
            case 25: {
                int flags = BadgeView.FLAGS;
                return ContextCompat.getDrawable(context, /* DrawableRes */ 2131230948);
            }
            case 26: {
                int flags = BadgeView.FLAGS;
                return ContextCompat.getDrawable(context, /* DrawableRes */ 2131230943);
            }
            case 27: {
                int flags = BadgeView.FLAGS;
                return ContextCompat.getDrawable(context, /* DrawableRes */ 2131230935);
            }
            case 28: {
                int flags = BadgeView.FLAGS;
                return ContextCompat.getDrawable(context, /* DrawableRes */ 2131230932);
            }
            // Any type outside 0..28, negative values included, falls through to this drawable
            // rather than failing.
            default: {
                int flags = BadgeView.FLAGS;
                return ContextCompat.getDrawable(context, /* DrawableRes */ 2131230946);
            }
        }
    }

    /**
     * The arguments are stored without checks, so an out-of-range type only shows up as the
     * default drawable.
     */
    public ResourceProvider(Context context, int i) {
        this.type = i;
        this.context = context;
    }
}
