/*
 * Draws one text label in Compose, with the mode fixed at construction choosing among eleven
 * numbered typographies and one fallback. Each call gets the Composer first and the change flags
 * second, skips when Compose allows it, and otherwise builds a TextStyle. That style combines a
 * font size, a line height, a weight, the shared font family and platform style, and the primary
 * text color read from the theme. The style and the label go to J1_2.b, except in the fallback,
 * which passes them to HtmlTextComposables.showHtmlText. Some modes add a modifier or a separate
 * color.
 */
package app.lambdas;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.FontFamily;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.Composer;

import I1.i_2;

import app.ui4.HtmlTextComposables;

import colors2.ColorScheme;
import colors2.ThemeDefaults;

import app.style.ButtonIdMap;
import app.style.SharedInstances;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.PlatformTextStyle;

import z0.J1_2;

public final class HomeContentRenderer implements Function2 {
   /**
    * Values 0 through 10 each have a case; every other int, negatives included, takes the default
    * branch.
    */
   public final int mode;
   /**
    * The text every branch draws; it is the first argument to both J1_2.b and showHtmlText.
    */
   public final String label;

   public HomeContentRenderer(String label, int mode) {
      this.mode = mode;
      this.label = label;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      // o is the Composer and o1 the flags, unlike CryptoBalanceRow, where the Composer comes
      // second.
      switch (mode) {
         // Mode 0 uses size 32 with line height 40 and weight FontWeight.Companion.getBold(), plus a modifier built from
         // a_2.b() and 16.
         case 0:
            {
               Composer composer = (Composer) o;
               // Every case opens with this check. When the low two bits of the flags equal 2 and
               // composer.getSkipping() is true, only composer.skipToGroupEnd() runs. For example, flags 6 (binary 110)
               // give 6 & 3 = 2.
               if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
                  composer.skipToGroupEnd();
               } else {
                  long fontSize = b6.o6_2.b(32);
                  long lineHeight = b6.o6_2.b(40);
                  // All twelve branches use this family and SharedInstances.sharedInstance, so
                  // changing either changes every mode.
                  FontFamily fontFamily = ButtonIdMap.styles;
                  FontWeight fontWeight = FontWeight.Companion.getBold();
                  PlatformTextStyle extraStyle = SharedInstances.sharedInstance;
                  // Every branch casts the value provided for ThemeDefaults.defaultShapes to
                  // ColorScheme, so any other type provided there makes the cast fail.
                  long textColor = ((ColorScheme) composer.consume(ThemeDefaults.defaultShapes)).text.primary;
                  // Every create call in this class passes the same trailing 16121816, with 0L and
                  // 0 in the same slots; only color, size, weight and line height vary.
                  TextStyle style = x1.L_2.create(textColor, fontSize, fontWeight, fontFamily, 0L, 0, lineHeight, extraStyle, 16121816);
                  // Mode 0 is the only branch whose modifier starts from a_2.b() instead of
                  // Modifier.Companion.
                  androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.a_2.b(), 16,
                        0.0F, 2);
                  // Across all J1_2.b calls, the first trailing int is 48 when a modifier is
                  // passed and 0 when null is, as here.
                  J1_2.b(this.label, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, style,
                        composer, 48, 3072, 57340);
               }
               return Unit.INSTANCE;
            }
         // Mode 1 uses 14 and 20 with weight FontWeight.Companion.getSemiBold(). The style holds the primary color, while the
         // secondary color is passed to J1_2.b separately.
         case 1:
            {
               Composer composer = (Composer) o;
               if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
                  composer.skipToGroupEnd();
               } else {
                  long fontSize = b6.o6_2.b(14);
                  long lineHeight = b6.o6_2.b(20);
                  FontFamily fontFamily = ButtonIdMap.styles;
                  FontWeight fontWeight = FontWeight.Companion.getSemiBold();
                  PlatformTextStyle extraStyle = SharedInstances.sharedInstance;
                  ProvidableCompositionLocal colorsLocal = ThemeDefaults.defaultShapes;
                  long textColor = ((ColorScheme) composer.consume(colorsLocal)).text.primary;
                  TextStyle style = x1.L_2.create(textColor, fontSize, fontWeight, fontFamily, 0L, 0, lineHeight, extraStyle, 16121816);
                  // Both consume calls read the same local at the same point, so primary and
                  // secondary come from one ColorScheme.
                  long color = ((ColorScheme) composer.consume(colorsLocal)).text.secondary;
                  J1_2.b(this.label, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, style,
                        composer, 0, 3072, 57338);
               }
               return Unit.INSTANCE;
            }
         // Mode 2 uses 15 and 24 with weight FontWeight.Companion.getBold(). Its arguments match mode 7 exactly, so the two
         // stay alike only if both are edited.
         case 2:
            {
               Composer composer = (Composer) o;
               if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
                  composer.skipToGroupEnd();
               } else {
                  long fontSize = b6.o6_2.b(15);
                  long lineHeight = b6.o6_2.b(24);
                  FontFamily fontFamily = ButtonIdMap.styles;
                  FontWeight fontWeight = FontWeight.Companion.getBold();
                  PlatformTextStyle extraStyle = SharedInstances.sharedInstance;
                  long textColor = ((ColorScheme) composer.consume(ThemeDefaults.defaultShapes)).text.primary;
                  TextStyle style = x1.L_2.create(textColor, fontSize, fontWeight, fontFamily, 0L, 0, lineHeight, extraStyle, 16121816);
                  // Modes 2, 3, 7 and 8 pass 2 as the twelfth argument and 1575984 as the second
                  // trailing int; every other J1_2.b call passes 0 as the twelfth.
                  J1_2.b(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, style,
                        composer, 0, 1575984, 55294);
               }
               return Unit.INSTANCE;
            }
         // Mode 3 uses 12 and 16 with weight FontWeight.Companion.getSemiBold(), and passes the secondary color separately as
         // mode 1 does.
         case 3:
            {
               Composer composer = (Composer) o;
               if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
                  composer.skipToGroupEnd();
               } else {
                  long fontSize = b6.o6_2.b(12);
                  long lineHeight = b6.o6_2.b(16);
                  FontFamily fontFamily = ButtonIdMap.styles;
                  FontWeight fontWeight = FontWeight.Companion.getSemiBold();
                  PlatformTextStyle extraStyle = SharedInstances.sharedInstance;
                  ProvidableCompositionLocal colorsLocal = ThemeDefaults.defaultShapes;
                  long textColor = ((ColorScheme) composer.consume(colorsLocal)).text.primary;
                  TextStyle style = x1.L_2.create(textColor, fontSize, fontWeight, fontFamily, 0L, 0, lineHeight, extraStyle, 16121816);
                  long color = ((ColorScheme) composer.consume(colorsLocal)).text.secondary;
                  // Mode 3's style differs from mode 8's in weight and line height, but their
                  // J1_2.b calls are identical down to 55290.
                  J1_2.b(this.label, null, color, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, style,
                        composer, 0, 1575984, 55290);
               }
               return Unit.INSTANCE;
            }
         // Mode 4 uses 15 and 24 with weight FontWeight.Companion.getSemiBold(), wrapped in an a_2.q modifier that passes 8.
         case 4:
            {
               Composer composer = (Composer) o;
               if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
                  composer.skipToGroupEnd();
               } else {
                  long fontSize = b6.o6_2.b(15);
                  long lineHeight = b6.o6_2.b(24);
                  FontFamily fontFamily = ButtonIdMap.styles;
                  FontWeight fontWeight = FontWeight.Companion.getSemiBold();
                  PlatformTextStyle extraStyle = SharedInstances.sharedInstance;
                  long textColor = ((ColorScheme) composer.consume(ThemeDefaults.defaultShapes)).text.primary;
                  TextStyle style = x1.L_2.create(textColor, fontSize, fontWeight, fontFamily, 0L, 0, lineHeight, extraStyle, 16121816);
                  // Mode 4 and the default branch build this modifier with identical arguments.
                  androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.a_2.q(androidx.compose.ui.Modifier.Companion, 0.0F, 8, 0.0F, 0.0F, 13);
                  // With a modifier and no separate color, mode 4 passes 48, 1572864 and 65532,
                  // and 0 as the fourteenth argument where modes 0 to 3 pass 1.
                  J1_2.b(this.label, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                        composer, 48, 1572864, 65532);
               }
               return Unit.INSTANCE;
            }
         // Mode 5 uses 15 and 24 with weight FontWeight.Companion.getSemiBold(), the c_2.c(androidx.compose.ui.Modifier.Companion, 1.0F) modifier and alignment
         // i_2(3).
         case 5:
            {
               Composer composer = (Composer) o;
               if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
                  composer.skipToGroupEnd();
               } else {
                  long fontSize = b6.o6_2.b(15);
                  long lineHeight = b6.o6_2.b(24);
                  FontFamily fontFamily = ButtonIdMap.styles;
                  FontWeight fontWeight = FontWeight.Companion.getSemiBold();
                  PlatformTextStyle extraStyle = SharedInstances.sharedInstance;
                  long textColor = ((ColorScheme) composer.consume(ThemeDefaults.defaultShapes)).text.primary;
                  TextStyle style = x1.L_2.create(textColor, fontSize, fontWeight, fontFamily, 0L, 0, lineHeight, extraStyle, 16121816);
                  androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.c_2.c(androidx.compose.ui.Modifier.Companion, 1.0F);
                  // Mode 5 is the only J1_2.b call that fills this tenth argument; all others pass
                  // null there.
                  i_2 textAlign = new i_2(3);
                  J1_2.b(this.label, modifier, 0L, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null,
                        style, composer, 48, 1572864, 65020);
               }
               return Unit.INSTANCE;
            }
         // Mode 6 builds the usual 15 and 24 style and then copies it through TextStyle.a with W0.w_2.g
         // as the first argument.
         case 6:
            {
               Composer composer = (Composer) o;
               if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
                  composer.skipToGroupEnd();
               } else {
                  long fontSize = b6.o6_2.b(15);
                  long lineHeight = b6.o6_2.b(24);
                  FontFamily fontFamily = ButtonIdMap.styles;
                  FontWeight fontWeight = FontWeight.Companion.getSemiBold();
                  PlatformTextStyle extraStyle = SharedInstances.sharedInstance;
                  long textColor = ((ColorScheme) composer.consume(ThemeDefaults.defaultShapes)).text.primary;
                  // x1.L_2.a takes the finished style, a value in its first slot and 16777214
                  // last. Mode 6 passes W0.w_2.g in that slot, and the default branch passes the
                  // accent color there.
                  TextStyle style = x1.L_2.a(x1.L_2.create(textColor, fontSize, fontWeight, fontFamily, 0L, 0, lineHeight, extraStyle,
                        16121816), W0.w_2.g, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
                  // With no modifier, no color and every trailing int 0 except 65534, this is the
                  // plainest J1_2.b call in the class.
                  J1_2.b(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                        composer, 0, 0, 65534);
               }
               return Unit.INSTANCE;
            }
         case 7:
            {
               Composer composer = (Composer) o;
               if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
                  composer.skipToGroupEnd();
               } else {
                  long fontSize = b6.o6_2.b(15);
                  long lineHeight = b6.o6_2.b(24);
                  FontFamily fontFamily = ButtonIdMap.styles;
                  FontWeight fontWeight = FontWeight.Companion.getBold();
                  PlatformTextStyle extraStyle = SharedInstances.sharedInstance;
                  long textColor = ((ColorScheme) composer.consume(ThemeDefaults.defaultShapes)).text.primary;
                  TextStyle style = x1.L_2.create(textColor, fontSize, fontWeight, fontFamily, 0L, 0, lineHeight, extraStyle, 16121816);
                  J1_2.b(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, style,
                        composer, 0, 1575984, 55294);
               }
               return Unit.INSTANCE;
            }
         // Mode 8 uses 12 and 20 with weight FontWeight.Companion.getMedium(), and passes the secondary color separately.
         case 8:
            {
               Composer composer = (Composer) o;
               if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
                  composer.skipToGroupEnd();
               } else {
                  long fontSize = b6.o6_2.b(12);
                  long lineHeight = b6.o6_2.b(20);
                  FontFamily fontFamily = ButtonIdMap.styles;
                  // Medium weight appears only here and in the default branch.
                  FontWeight fontWeight = FontWeight.Companion.getMedium();
                  PlatformTextStyle extraStyle = SharedInstances.sharedInstance;
                  ProvidableCompositionLocal colorsLocal = ThemeDefaults.defaultShapes;
                  long textColor = ((ColorScheme) composer.consume(colorsLocal)).text.primary;
                  TextStyle style = x1.L_2.create(textColor, fontSize, fontWeight, fontFamily, 0L, 0, lineHeight, extraStyle, 16121816);
                  long color = ((ColorScheme) composer.consume(colorsLocal)).text.secondary;
                  J1_2.b(this.label, null, color, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, style,
                        composer, 0, 1575984, 55290);
               }
               return Unit.INSTANCE;
            }
         // Mode 9 uses 13 and 20 with weight FontWeight.Companion.getSemiBold(), passes the secondary color separately, and
         // applies the c_2.c(androidx.compose.ui.Modifier.Companion, 1.0F) modifier.
         case 9:
            {
               Composer composer = (Composer) o;
               if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
                  composer.skipToGroupEnd();
               } else {
                  // The 13 and 20 pair appears only here and in the default branch.
                  long fontSize = b6.o6_2.b(13);
                  long lineHeight = b6.o6_2.b(20);
                  FontFamily fontFamily = ButtonIdMap.styles;
                  FontWeight fontWeight = FontWeight.Companion.getSemiBold();
                  PlatformTextStyle extraStyle = SharedInstances.sharedInstance;
                  ProvidableCompositionLocal colorsLocal = ThemeDefaults.defaultShapes;
                  long textColor = ((ColorScheme) composer.consume(colorsLocal)).text.primary;
                  TextStyle style = x1.L_2.create(textColor, fontSize, fontWeight, fontFamily, 0L, 0, lineHeight, extraStyle, 16121816);
                  long color = ((ColorScheme) composer.consume(colorsLocal)).text.secondary;
                  // Mode 9 is the only branch that passes both a separate color and a modifier to
                  // J1_2.b.
                  androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.c_2.c(androidx.compose.ui.Modifier.Companion, 1.0F);
                  J1_2.b(this.label, modifier, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                        composer, 48, 0, 65528);
               }
               return Unit.INSTANCE;
            }
         // Mode 10 uses 15 and 24 with weight FontWeight.Companion.getSemiBold(), and is the only case that passes the tertiary
         // color.
         case 10:
            {
               Composer composer = (Composer) o;
               if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
                  composer.skipToGroupEnd();
               } else {
                  long fontSize = b6.o6_2.b(15);
                  long lineHeight = b6.o6_2.b(24);
                  FontFamily fontFamily = ButtonIdMap.styles;
                  FontWeight fontWeight = FontWeight.Companion.getSemiBold();
                  PlatformTextStyle extraStyle = SharedInstances.sharedInstance;
                  ProvidableCompositionLocal colorsLocal = ThemeDefaults.defaultShapes;
                  long textColor = ((ColorScheme) composer.consume(colorsLocal)).text.primary;
                  TextStyle style = x1.L_2.create(textColor, fontSize, fontWeight, fontFamily, 0L, 0, lineHeight, extraStyle, 16121816);
                  long color = ((ColorScheme) composer.consume(colorsLocal)).text.tertiary;
                  // The 1572864 here matches modes 4 and 5, although mode 10 passes a color and no
                  // modifier.
                  J1_2.b(this.label, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                        composer, 0, 1572864, 65530);
               }
               return Unit.INSTANCE;
            }
         // Any other mode sends label to HtmlTextComposables.showHtmlText instead of J1_2.b. Its
         // style uses 13 and 20 with weight FontWeight.Companion.getMedium(), copied with the accent color.
         default:
            {
               Composer composer = (Composer) o;
               if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
                  composer.skipToGroupEnd();
               } else {
                  long fontSize = b6.o6_2.b(13);
                  long lineHeight = b6.o6_2.b(20);
                  FontFamily fontFamily = ButtonIdMap.styles;
                  FontWeight fontWeight = FontWeight.Companion.getMedium();
                  PlatformTextStyle extraStyle = SharedInstances.sharedInstance;
                  ProvidableCompositionLocal colorsLocal = ThemeDefaults.defaultShapes;
                  long textColor = ((ColorScheme) composer.consume(colorsLocal)).text.primary;
                  // This branch consumes the local twice: once for primary to build the style, and
                  // once for the accent handed to x1.L_2.a.
                  TextStyle style = x1.L_2.a(x1.L_2.create(textColor, fontSize, fontWeight, fontFamily, 0L, 0, lineHeight, extraStyle,
                        16121816), ((ColorScheme) composer.consume(colorsLocal)).text.accent, 0L, null, null, 0L, 0, 0L, null,
                        null, 16777214);
                  androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.a_2.q(androidx.compose.ui.Modifier.Companion, 0.0F, 8, 0.0F, 0.0F, 13);
                  // showHtmlText takes no separate color argument, so the accent reaches it only
                  // through style; the 48 follows the same modifier pairing as the J1_2.b calls.
                  HtmlTextComposables.showHtmlText(this.label, modifier, style, composer, 48);
               }
               return Unit.INSTANCE;
            }
      }
   }
}
