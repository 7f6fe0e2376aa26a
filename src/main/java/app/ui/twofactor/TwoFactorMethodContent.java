/*
 * A Compose content lambda draws the two-factor input field for a CryptoAddress value. It derives
 * keyboard options from VerificationIdBinding.defaults, with one value chosen by the method. It
 * also builds text field colours whose four container colours use the theme's tertiary surface
 * colour. These, together with the change callback and a StringResourceContent made from labelRes,
 * go to AmountInputKt.AmountField.
 */
package app.ui.twofactor;

import app.ui.components2.StringResources;

import app.ui.support.VerificationIdBinding;

import app.ui4.AmountInputKt;
import app.ui4.HomeEvent;

import app.uistate.CryptoAddress;

import colors2.ColorScheme;
import colors2.ThemeDefaults;

import com.velravik.domain.features.usersettings.TwoFactorAuthMethod;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import material.TextFieldState;

import androidx.compose.runtime.Composer;

public final class TwoFactorMethodContent implements Function2 {
    public final CryptoAddress address;
    public final Function1 onValueChange;
    public final TwoFactorAuthMethod method;
    public final int labelRes;

    public TwoFactorMethodContent(TwoFactorAuthMethod twoFactorAuthMethod, CryptoAddress cryptoAddress, Function1 function1, int i) {
        this.method = twoFactorAuthMethod;
        this.address = cryptoAddress;
        this.onValueChange = function1;
        this.labelRes = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The whole body is skipped when no inputs changed and the composer allows skipping.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            VerificationIdBinding verificationIdBinding = VerificationIdBinding.defaults;
            // NONE gives 7 and any other method gives 8; this int becomes the third constructor
            // argument below, next to the capitalization, autoCorrect and imeAction values copied
            // from the defaults.
            int i = this.method == TwoFactorAuthMethod.NONE ? 7 : 8;
            Boolean bool = verificationIdBinding.autoCorrect;
            int i2 = verificationIdBinding.imeAction;
            int i3 = verificationIdBinding.capitalization;
            // The last two constructor arguments are passed as null rather than taken from the
            // defaults.
            VerificationIdBinding verificationIdBinding2 = new VerificationIdBinding(i3, bool, i, i2, null, null);
            String strStringResource = StringResources.stringResource(2132017691, composer);
            // The replace group opened here must be closed by composer.endReplaceGroup() below; the
            // colors are read inside it.
            composer.startReplaceGroup(1507367206);
            TextFieldState textFieldStateTextStyle = HomeEvent.textStyle(composer);
            // The same tertiary surface colour is read four times, once for each container colour
            // slot of the copy below.
            long j = ((ColorScheme) composer.consume(ThemeDefaults.defaultShapes)).surface.tertiary;
            long j2 = ((ColorScheme) composer.consume(ThemeDefaults.defaultShapes)).surface.tertiary;
            long j3 = ((ColorScheme) composer.consume(ThemeDefaults.defaultShapes)).surface.tertiary;
            long j4 = ((ColorScheme) composer.consume(ThemeDefaults.defaultShapes)).surface.tertiary;
            // The disabled and error suffix colours are taken as they are and passed as the last
            // two copy arguments, so apart from the containers every colour stays as
            // HomeEvent.textStyle returned it.
            long j5 = textFieldStateTextStyle.disabledSuffixColor;
            long j6 = textFieldStateTextStyle.errorSuffixColor;
            // copy with the four container colors replaced
            TextFieldState textFieldStateA = textFieldStateTextStyle.copy(textFieldStateTextStyle.focusedTextColor, textFieldStateTextStyle.unfocusedTextColor, textFieldStateTextStyle.disabledTextColor, textFieldStateTextStyle.errorTextColor, j, j2, j3, j4, textFieldStateTextStyle.cursorColor, textFieldStateTextStyle.errorCursorColor, textFieldStateTextStyle.textSelectionColors, textFieldStateTextStyle.focusedIndicatorColor, textFieldStateTextStyle.unfocusedIndicatorColor, textFieldStateTextStyle.disabledIndicatorColor, textFieldStateTextStyle.errorIndicatorColor, textFieldStateTextStyle.focusedLeadingIconColor, textFieldStateTextStyle.unfocusedLeadingIconColor, textFieldStateTextStyle.disabledLeadingIconColor, textFieldStateTextStyle.errorLeadingIconColor, textFieldStateTextStyle.focusedTrailingIconColor, textFieldStateTextStyle.unfocusedTrailingIconColor, textFieldStateTextStyle.disabledTrailingIconColor, textFieldStateTextStyle.errorTrailingIconColor, textFieldStateTextStyle.focusedLabelColor, textFieldStateTextStyle.unfocusedLabelColor, textFieldStateTextStyle.disabledLabelColor, textFieldStateTextStyle.errorLabelColor, textFieldStateTextStyle.focusedPlaceholderColor, textFieldStateTextStyle.unfocusedPlaceholderColor, textFieldStateTextStyle.disabledPlaceholderColor, textFieldStateTextStyle.errorPlaceholderColor, textFieldStateTextStyle.focusedSupportingTextColor, textFieldStateTextStyle.unfocusedSupportingTextColor, textFieldStateTextStyle.disabledSupportingTextColor, textFieldStateTextStyle.errorSupportingTextColor, textFieldStateTextStyle.focusedPrefixColor, textFieldStateTextStyle.unfocusedPrefixColor, textFieldStateTextStyle.disabledPrefixColor, textFieldStateTextStyle.errorPrefixColor, textFieldStateTextStyle.focusedSuffixColor, textFieldStateTextStyle.unfocusedSuffixColor, j5, j6);
            composer.endReplaceGroup();
            Modifier modifierQ = androidx.compose.foundation.layout.a_2.q(androidx.compose.foundation.layout.c_2.c(androidx.compose.ui.Modifier.Companion, 1.0f), 0.0f, 8, 0.0f, 0.0f, 13);
            // The StringResourceContent is wrapped under a fixed key, and the returned object is
            // cast to Function2 before being handed to AmountField in its ninth argument position.
            ComposableLambda composableLambdaB = L0.l.b(-1361796351, new StringResourceContent(this.labelRes), composer);
            // AmountField receives the address and callback first, the resolved string fifth, and
            // later the binding's options and true. Of the adjusted TextFieldState it receives
            // only the colors property, and the trailing three ints are fixed values.
            AmountInputKt.AmountField(this.address, this.onValueChange, modifierQ, null, strStringResource, false, false, null, (Function2) composableLambdaB, null, null, null, verificationIdBinding2.getOptions(), null, true, 0, null, null, textFieldStateA.colors, null, composer, 100663688, 24576, 765672);
        }
        return Unit.INSTANCE;
    }
}
