/*
 * Holds two unrelated pieces of code. The first is a composable card that shows the crypto name
 * from a KycState and reports taps through a callback. The second is a pair of helpers that store
 * one app-locales string in a private XML file and load it back. persistAppLocales writes the
 * string as the application_locales attribute of a single locales element, and readAppLocales
 * looks that attribute up again under the same fixed file name. An empty string deletes the file
 * on both sides, so a missing file and an empty value mean the same thing.
 */
package app.ui4;

import android.content.Context;
import android.util.Log;
import android.util.Xml;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

import addgiftcard.ui.GiftCardCallbackAction;
import app.compose.bridge.ScopeRenderer;

import app.compose.phone.ComposableContentLambda;
import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ScopeUpdateScope;
import app.kyc.actions.KycState;
import app.ui.components.ComposeLambda;
import app.ui.components2.PaymentMethodSections;

public abstract class AppLocalesStorage {

    /**
     * Card whose title is kycState's crypto name and whose tap handler and two content slots are
     * built from onCryptoNameChange and kycState.
     */
    public static final void CryptoNameLabel(final KycState kycState, final Function1 onCryptoNameChange,
            Composer $composer, int $changed) {
        $composer.startRestartGroup(1341991008);
        int i27;
        // Each parameter has a 3-bit slot in $changed, with values for changed or same: 4/2 for
        // kycState and 32/16 for onCryptoNameChange. A zero slot is unknown and is settled here
        // with changedInstance.
        if (($changed & 6) == 0) {
            i27 = ($composer.changedInstance(kycState) ? 4 : 2) | $changed;
        } else {
            i27 = $changed;
        }
        if (($changed & 48) == 0) {
            i27 = i27 | ($composer.changedInstance(onCryptoNameChange) ? 32 : 16);
        }
        // Skips only when both slots read same (2|16 = 18), bit 0 is clear and the composer is
        // skipping. For example, $changed 0 with both instances unchanged gives i27 = 18, and the
        // previous output is kept.
        if ((i27 & 0x13) == 18 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            final String cryptoName = kycState.balance.getCryptoName();
            $composer.startReplaceGroup(83306806);
            // The click adapter is rebuilt only when onCryptoNameChange's slot reads 32 (changed)
            // or nothing is remembered yet, so TitledCard keeps getting the same Function0 while
            // the callback is stable.
            int callbackChanged = (i27 & 0x70) == 32 ? 1 : 0;
            Object it = $composer.rememberedValue();
            if (callbackChanged != 0 || it == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                it = new GiftCardCallbackAction(25, onCryptoNameChange);
                $composer.updateRememberedValue(it);
            }
            Function0 onClick = (Function0) it;
            $composer.endReplaceGroup();
            PaymentMethodSections.TitledCard(
                    cryptoName,
                    null,
                    null,
                    onClick,
                    L0.l.b(538051365, new ComposableContentLambda(6, onCryptoNameChange), $composer),
                    null,
                    0,
                    false,
                    L0.l.b(-601887359, new ComposeLambda(4, kycState, onCryptoNameChange), $composer),
                    $composer,
                    100687872,
                    230
            );
        }
        // endRestartGroup returns null when no restart is needed. Otherwise it takes a block
        // holding the same arguments and the caller's original $changed, so the runtime can rerun
        // just this function.
        final ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ScopeRenderer(kycState, onCryptoNameChange, $changed, 14));
        }
    }

    /**
     * An empty string deletes the record instead of writing an empty attribute, which matches
     * readAppLocales returning the empty string for a missing file.
     */
    public static void persistAppLocales(Context context, String appLocales) {
        if (appLocales.equals("")) {
            context.deleteFile("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file");
            return;
        }
        FileOutputStream stream;
        try {
            // Mode 0 is Context.MODE_PRIVATE, so the file belongs to this app and any earlier
            // content is replaced.
            stream = context.openFileOutput("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file", 0);
        } catch (FileNotFoundException e) {
            Log.w("AppLocalesStorageHelper", "Storing App Locales : FileNotFoundException: Cannot open file androidx.appcompat.app.AppCompatDelegate.application_locales_record_file for writing ");
            return;
        }
        XmlSerializer serializer = Xml.newSerializer();
        try {
            serializer.setOutput(stream, null);
            // Writes a UTF-8, standalone declaration and one element. For example, "en-US,fr"
            // becomes <locales application_locales="en-US,fr" />.
            serializer.startDocument("UTF-8", Boolean.TRUE);
            serializer.startTag(null, "locales");
            serializer.attribute(null, "application_locales", appLocales);
            serializer.endTag(null, "locales");
            serializer.endDocument();
            Log.d("AppLocalesStorageHelper", "Storing App Locales : app-locales: ".concat(appLocales)+" persisted successfully.");
        } catch (Exception e) {
            Log.w("AppLocalesStorageHelper", "Storing App Locales : Failed to persist app-locales: ".concat(appLocales), e);
        } finally {
            // Errors on close are swallowed so they never replace the outcome already logged.
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                }
            }
        }
    }

    /**
     * Returns the stored string, or the empty string when the file is missing, cannot be parsed or
     * has no locales element. In every empty case except a missing file, the file is deleted
     * before returning.
     */
    public static String readAppLocales(Context context) {
        String appLocales = "";
        FileInputStream fileInputStream;
        try {
            fileInputStream = context.openFileInput("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file");
        } catch (FileNotFoundException e) {
            Log.w("AppLocalesStorageHelper", "Reading app Locales : Locales record file not found: androidx.appcompat.app.AppCompatDelegate.application_locales_record_file");
            return "";
        }
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(fileInputStream, "UTF-8");
            final int depth = parser.getDepth();
            while (true) {
                // next() returns the event type (1 END_DOCUMENT, 3 END_TAG, 4 TEXT), so only a
                // START_TAG named locales reaches the attribute lookup below.
                int nextTag = parser.next();
                // Stop at end of document or when leaving the starting element.
                if (nextTag == 1 || (nextTag == 3 && parser.getDepth() <= depth)) {
                    break;
                }
                // Skip end tags, text and any element other than "locales".
                if (nextTag == 3 || nextTag == 4 || !parser.getName().equals("locales")) {
                    continue;
                }
                // Only the first locales element counts; its attribute becomes the result and the
                // loop stops.
                appLocales = parser.getAttributeValue(null, "application_locales");
                break;
            }
        } catch (XmlPullParserException | IOException e) {
            Log.w("AppLocalesStorageHelper", "Reading app Locales : Unable to parse through file :androidx.appcompat.app.AppCompatDelegate.application_locales_record_file");
        } finally {
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException e) {
                }
            }
        }
        // Deleting the file when nothing usable was read stops an empty or corrupt record from
        // being parsed again on the next call.
        if (!appLocales.isEmpty()) {
            Log.d("AppLocalesStorageHelper", "Reading app Locales : Locales read from file: androidx.appcompat.app.AppCompatDelegate.application_locales_record_file , appLocales: ".concat(appLocales));
        } else {
            context.deleteFile("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file");
        }
        return appLocales;
    }
}
