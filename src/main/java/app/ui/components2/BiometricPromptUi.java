/*
 * Renders one Lightning transaction as a settings-style card, and turns a holder of crypto
 * primitives into a biometric prompt CryptoObject. BiometricPromptContent builds three display
 * strings: a shortened invoice id, the crypto amount and the approximate fiat amount. Each is
 * cached with remember and rebuilt only when its own inputs change. It then picks a title by
 * transaction type, and a status icon and colour by status ordinal, and hands everything to
 * SettingsItemComposables.SettingsItemCard. toCryptoObject is separate and keeps no state.
 */
package app.ui.components2;

import kotlin.text.StringsKt;
import android.hardware.biometrics.BiometricPrompt;
import android.os.Build;
import android.security.identity.IdentityCredential;

import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.Mac;

import app.compose.phone.ComposeRenderLambda;
import app.data.ComponentHolder;
import app.draw.ColorValue;
import androidx.compose.ui.graphics.painter.Painter;
import app.lightning2.LightningTransactionData;
import app.security.BiometricCrypto;
import app.security.BiometricIdentity;
import colors2.ColorScheme;
import colors2.ThemeDefaults;
import androidx.compose.ui.Modifier;
import lightning.TransactionStatus;
import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.NoWhenBranchMatchedException;

public abstract class BiometricPromptUi {
    /**
     * Bit 0 of i is the force flag, and each parameter owns a three-bit slot starting at bit 1:
     * lightningTransactionData bits 1-3, selected 4-6, modifier 7-9. When the caller left a slot
     * empty, it is compared here and marked 4, 32 or 256 if changed, or 2, 16 or 128 if unchanged.
     */
    public static final void BiometricPromptContent(LightningTransactionData lightningTransactionData, boolean selected, Modifier modifier, Composer composer, int i) {
        composer.startRestartGroup(-799768049);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composer.changedInstance(lightningTransactionData) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= composer.changed(selected) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        // 147 masks bit 0 plus the unchanged bit of the three slots, and 146 is 2|16|128. So the
        // body is skipped only when every parameter is unchanged, no force bit is set and the
        // composer allows skipping.
        if ((dirty & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String invoiceId = lightningTransactionData.invoiceId;
            composer.startReplaceGroup(1779733913);
            boolean invoiceChanged = composer.changed(invoiceId);
            Object rememberedId = composer.rememberedValue();
            Object composerEmpty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // The text is rebuilt when the invoice id changed, or on first composition, when
            // rememberedValue returns the empty sentinel.
            if (invoiceChanged || rememberedId == composerEmpty) {
                // Example: a 20-character id keeps its first 6 and last 8 characters, giving 6 + 3
                // + 8 = 17 characters. An id of exactly 14 characters is shown as is.
                String fullId = lightningTransactionData.invoiceId;
                // Ids longer than 14 characters are shown shortened around an ellipsis
                rememberedId = fullId.length() > 14 ? StringsKt.take(fullId, 6) + "..." + StringsKt.takeLast(fullId, 8) : fullId;
                composer.updateRememberedValue(rememberedId);
            }
            String shortId = (String) rememberedId;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1779740697);
            String cryptoAmount = lightningTransactionData.getCryptoAmount();
            boolean cryptoAmountChanged = composer.changed(cryptoAmount);
            String cryptoCode = lightningTransactionData.getCryptoCode();
            // The non-short-circuit | makes both changed calls run every time, so the composer
            // reads its slots in the same order on each composition.
            boolean cryptoChanged = cryptoAmountChanged | composer.changed(cryptoCode);
            Object rememberedCrypto = composer.rememberedValue();
            if (cryptoChanged || rememberedCrypto == composerEmpty) {
                rememberedCrypto = cryptoAmount + " " + cryptoCode;
                composer.updateRememberedValue(rememberedCrypto);
            }
            String cryptoText = (String) rememberedCrypto;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1779744435);
            String fiatAmount = lightningTransactionData.getFiatAmount();
            boolean fiatAmountChanged = composer.changed(fiatAmount);
            String fiatCode = lightningTransactionData.getFiatCode();
            boolean fiatChanged = fiatAmountChanged | composer.changed(fiatCode);
            Object rememberedFiat = composer.rememberedValue();
            if (fiatChanged || rememberedFiat == composerEmpty) {
                // Example: fiat amount 12.50 with code USD gives "~ 12.50 USD". The cache is keyed
                // on both values, like the crypto line above.
                rememberedFiat = "~ " + fiatAmount + " " + fiatCode;
                composer.updateRememberedValue(rememberedFiat);
            }
            String fiatText = (String) rememberedFiat;
            composer.endReplaceGroup();
            // Only type ordinals 0 and 1 are handled, each with its own string resource. Any other
            // ordinal throws NoWhenBranchMatchedException.
            int typeOrdinal = lightningTransactionData.getType().ordinal();
            int titleRes;
            if (typeOrdinal != 0) {
                if (typeOrdinal != 1) {
                    throw new NoWhenBranchMatchedException();
                }
                titleRes = 2132018091;
            } else {
                titleRes = 2132018090;
            }
            String resolve = StringResources.resolve(titleRes, composer);
            Painter icon = IconResource.icon(2131231453, composer, 0);
            TransactionStatus transactionStatus = lightningTransactionData.getStatus();
            int ordinal = transactionStatus.ordinal();
            Painter statusIcon;
            // Only status ordinals 0 and 2 get an icon; any other status gets a null status icon.
            // Each branch opens its own replace group with a distinct key, so a status change
            // never reuses another branch's slots.
            if (ordinal != 0) {
                if (ordinal != 2) {
                    composer.startReplaceGroup(-661770846);
                    composer.endReplaceGroup();
                    statusIcon = null;
                } else {
                    composer.startReplaceGroup(1779765831);
                    statusIcon = IconResource.icon(2131231126, composer, 0);
                    composer.endReplaceGroup();
                }
            } else {
                composer.startReplaceGroup(1779763501);
                statusIcon = IconResource.icon(2131231124, composer, 0);
                composer.endReplaceGroup();
            }
            int ordinal2 = transactionStatus.ordinal();
            long statusColor;
            // The colour follows the same ordinals: 0 takes the scheme's warning text colour, 2
            // the danger colour, and any other status ColorValue.Default.
            if (ordinal2 != 0) {
                if (ordinal2 != 2) {
                    composer.startReplaceGroup(1779774310);
                    composer.endReplaceGroup();
                    statusColor = ColorValue.Default;
                } else {
                    composer.startReplaceGroup(1779773249);
                    statusColor = ((ColorScheme) composer.consume(ThemeDefaults.defaultShapes)).text.danger;
                    composer.endReplaceGroup();
                }
            } else {
                composer.startReplaceGroup(1779771426);
                statusColor = ((ColorScheme) composer.consume(ThemeDefaults.defaultShapes)).text.warning;
                composer.endReplaceGroup();
            }
            // The flags move selected from slot 1 (bits 4-6) to slot 4 (bits 13-15) and modifier
            // from slot 2 (bits 7-9) to slot 8 (bits 25-27). These match their positions in
            // SettingsItemCard's parameter list, and all other parameters are left for the card to
            // compare.
            SettingsItemComposables.SettingsItemCard(resolve, cryptoText, shortId, fiatText, selected, icon, statusIcon, ColorValue.box(statusColor), modifier, composer, dirty << 9 & 57344 | dirty << 18 & 234881024, 0);
        }

        // When the composer returns a scope, it gets a lambda holding the same arguments and the
        // original flags, so this composable can be re-run on its own.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeRenderLambda(lightningTransactionData, selected, modifier, i, 4));
        }
    }

    // Wraps the first crypto primitive present in the holder
    public static BiometricPrompt.CryptoObject toCryptoObject(ComponentHolder componentHolder) {
        if (componentHolder == null) {
            return null;
        }
        // The slots are checked in a fixed order: cipher (second), signature (first), mac (third),
        // then identity credential (fourth). Only the first non-null one is wrapped, so a holder
        // with both a cipher and a signature yields the cipher.
        Cipher cipher = (Cipher) componentHolder.second;
        if (cipher != null) {
            return BiometricCrypto.forCipher(cipher);
        }
        Signature signature = (Signature) componentHolder.first;
        if (signature != null) {
            return BiometricCrypto.forSignature(signature);
        }
        Mac mac = (Mac) componentHolder.third;
        if (mac != null) {
            return BiometricCrypto.forMac(mac);
        }
        // IdentityCredential exists only from API level 30. On older devices the fourth slot is
        // never read, and a holder with only a credential yields null.
        if (Build.VERSION.SDK_INT >= 30) {
            IdentityCredential identityCredential = (IdentityCredential) componentHolder.fourth;
            if (identityCredential != null) {
                return BiometricIdentity.forIdentity(identityCredential);
            }
        }
        return null;
    }
}
