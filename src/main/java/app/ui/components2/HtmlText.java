/*
 * Composable that parses an HTML string with Html.fromHtml, maps the resulting Android spans onto
 * Compose SpanStyles in an AnnotatedString and draws it. With a link click handler, the text goes
 * through DensityUtils.render together with a remembered callback built from the text and the
 * handler. Without one, it goes through BasicText.draw. Around this sits the Compose restart
 * protocol: change flags are folded into dirty masks, the body is skipped when every checked
 * argument is unchanged, and a TextLayoutInvoker is registered for later recomposition.
 */
package app.ui.components2;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.style.BulletSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.SubscriptSpan;
import android.text.style.SuperscriptSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;

import app.features.crypto.SwitchCallback;
import colors2.ColorScheme;
import colors2.ThemeDefaults;
import app.draw.BackgroundColor;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import foundation.BasicText;
import androidx.compose.ui.text.AnnotatedString;
import app.style.ButtonIdMap;
import app.style.SharedInstances;
import text.TextLayoutInvoker;
import app.ui.components.ItemMapper;
import androidx.compose.ui.Modifier;
import app.ui4.ColorResources;
import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ScopeUpdateScope;
import x1.SpanStyles;
import androidx.compose.ui.text.style.TextDecoration;
import app.ui.support.DensityUtils;
import androidx.compose.ui.text.PlatformTextStyle;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Density;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public abstract class HtmlText {
    public static volatile boolean enabled = true;

    public static final void htmlText(String htmlString, Modifier modifier, TextStyle style, boolean textFits, int maxLines, int maxLines2, Function1 function1, Function1 function12, long fontSize, int position, SpanStyle spanStyle, Function1 function13, Composer composer, int changed, int changed1, int changed2) {
        // The group opened here is closed by endRestartGroup on both the run path and the skip
        // path, so the two calls must stay paired.
        composer.startRestartGroup(-1731184511);
        // change flags of the parameters, two or three bits each
        int dirty;
        // A caller flag of zero means the argument's state is unknown, so the composer is asked: 4
        // marks changed and 2 unchanged. Modifier and style repeat the check with 32/16 and
        // 256/128.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(htmlString) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(style) ? 256 : 128;
        }
        // Slots that are not compared with the composer get fixed bits merged in here instead.
        int dirtyWithDefaults = 0x1b6c00 | dirty;
        // Bits 0x80 and 0x400 of changed2 mark an omitted click handler and an omitted link style;
        // both are replaced by defaults inside the body.
        int linkClickDefault = changed2 & 0x80;
        Function1 onLinkClick;
        if (linkClickDefault != 0) {
            dirtyWithDefaults = 0xdb6c00 | dirty;
            onLinkClick = function12;
        } else if ((0xc00000 & changed) == 0) {
            onLinkClick = function12;
            dirtyWithDefaults |= composer.changedInstance(function12) ? 8388608 : 4194304;
        } else {
            onLinkClick = function12;
        }
        int dirtyAll = dirtyWithDefaults | 0x36000000;
        int linkStyleDefault = changed2 & 0x400;
        int dirty1;
        SpanStyle linkStyle;
        if (linkStyleDefault != 0) {
            dirty1 = changed1 | 6;
            linkStyle = spanStyle;
        } else if ((changed1 & 6) == 0) {
            linkStyle = spanStyle;
            dirty1 = changed1 | (composer.changed(spanStyle) ? 4 : 2);
        } else {
            linkStyle = spanStyle;
            dirty1 = changed1;
        }
        Function1 textLayoutCallback;
        Function1 trailingCallback;
        // Skipping needs every checked slot to carry its 'same' bit (e.g. 2 rather than 4 for
        // htmlString), so 0x12492493 masked must equal 0x12492492, and the composer must allow
        // skipping. Anything changed or unknown runs the body.
        if ((0x12492493 & dirtyAll) != 306783378 || ((dirty1 | 0x30) & 0x13) != 18 || !composer.getSkipping()) {
            composer.startReplaceGroup(-1488917789);
            Object rememberedValue = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // Empty is returned only when the slot has no value yet, so the ItemMapper is created
            // on first composition and reused afterwards.
            if (rememberedValue == empty) {
                rememberedValue = new ItemMapper(23);
                composer.updateRememberedValue(rememberedValue);
            }
            textLayoutCallback = (Function1) rememberedValue;
            composer.endReplaceGroup();
            if (linkClickDefault != 0) {
                onLinkClick = null;
            }
            // RelativeSizeSpan factors below scale this size.
            fontSize = ColorResources.dimension(14);
            // Without a caller-supplied link style, one is built from the theme's base text colour
            // with a fixed size, weight, family and line height.
            if (linkStyleDefault != 0) {
                long linkFontSize = ColorResources.dimension(12);
                long lineHeight = ColorResources.dimension(16);
                FontFamily fontFamily = ButtonIdMap.styles;
                FontWeight fontWeight = FontWeight.Companion.getNormal();
                PlatformTextStyle sharedInstance = SharedInstances.sharedInstance;
                long textColor = ((ColorScheme) composer.consume(ThemeDefaults.defaultShapes)).text.base;
                linkStyle = x1.L_2.create(textColor, linkFontSize, fontWeight, fontFamily, 0L, 0, lineHeight, sharedInstance, 16121816).toSpanStyle();
            }
            composer.startReplaceGroup(-1695148928);
            AnnotatedString.Builder annotatedBuilder = new AnnotatedString.Builder(16);
            // The two-argument fromHtml exists from API 24; earlier releases use the
            // single-argument form.
            Spanned spanned = Build.VERSION.SDK_INT >= 24 ? Html.fromHtml(htmlString, 63) : Html.fromHtml(htmlString);
            // The plain text is appended once, so each span's start and end index the
            // AnnotatedString directly.
            Object[] spans = spanned.getSpans(0, spanned.length(), Object.class);
            String obj = spanned.toString();
            annotatedBuilder.append(obj);
            ArrayList<Object> arrayList = new ArrayList<>();
            for (Object element : spans) {
                // BulletSpan has no SpanStyle counterpart here, so it is dropped before mapping.
                if (!(element instanceof BulletSpan)) {
                    arrayList.add(element);
                }
            }
            for (Object objectSpan : arrayList) {
                int spanStart = spanned.getSpanStart(objectSpan);
                int spanEnd = spanned.getSpanEnd(objectSpan);
                SpanStyle finalSpanStyle;
                if (objectSpan instanceof RelativeSizeSpan) {
                    float c = ColorResources.value(fontSize);
                    // The factor multiplies the base size; e.g. a factor of 1.25 on a base value
                    // of 14 gives 17.5.
                    long f = ColorResources.pack(4294967296L, ((RelativeSizeSpan) objectSpan).getSizeChange() * c);
                    finalSpanStyle = SpanStyles.create(0L, f, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65533);
                } else if (objectSpan instanceof StyleSpan) {
                    int style2 = ((StyleSpan) objectSpan).getStyle();
                    // Style 1 gives bold, 2 italic and 3 both; any other value, e.g. 0, adds no
                    // style.
                    if (style2 == 1) {
                        FontWeight weight = FontWeight.Companion.getBold();
                        finalSpanStyle = SpanStyles.create(0L, 0L, weight, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531);
                    } else if (style2 == 2) {
                        Integer italic = 1;
                        finalSpanStyle = SpanStyles.create(0L, 0L, null, italic, null, null, null, 0L, null, null, null, 0L, null, null, 65527);
                    } else if (style2 == 3) {
                        FontWeight weight = FontWeight.Companion.getBold();
                        Integer italic2 = 1;
                        finalSpanStyle = SpanStyles.create(0L, 0L, weight, italic2, null, null, null, 0L, null, null, null, 0L, null, null, 65523);
                    } else {
                        finalSpanStyle = null;
                    }
                } else if (objectSpan instanceof UnderlineSpan) {
                    TextDecoration underline = TextDecoration.Companion.getUnderline();
                    finalSpanStyle = SpanStyles.create(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, underline, null, 61439);
                } else if (objectSpan instanceof ForegroundColorSpan) {
                    long c2 = BackgroundColor.fromArgb(((ForegroundColorSpan) objectSpan).getForegroundColor());
                    finalSpanStyle = SpanStyles.create(c2, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534);
                } else if (objectSpan instanceof StrikethroughSpan) {
                    TextDecoration lineThrough = TextDecoration.Companion.getLineThrough();
                    finalSpanStyle = SpanStyles.create(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, lineThrough, null, 61439);
                } else if (objectSpan instanceof SuperscriptSpan) {
                    // Superscript and subscript differ only in the sign of the 0.5 passed.
                    Float superscript = 0.5f;
                    finalSpanStyle = SpanStyles.create(0L, 0L, null, null, null, null, null, 0L, superscript, null, null, 0L, null, null, 65279);
                } else if (objectSpan instanceof SubscriptSpan) {
                    Float subscript = -0.5f;
                    finalSpanStyle = SpanStyles.create(0L, 0L, null, null, null, null, null, 0L, subscript, null, null, 0L, null, null, 65279);
                } else if (objectSpan instanceof URLSpan) {
                    String url = ((URLSpan) objectSpan).getURL();
                    // The "url_tag" annotation stores the link target over the same range that the
                    // link style covers.
                    annotatedBuilder.addStringAnnotation("url_tag", url, spanStart, spanEnd);
                    finalSpanStyle = linkStyle;
                } else {
                    finalSpanStyle = null;
                }
                // Unmapped span types end here with null and leave their text unstyled.
                if (finalSpanStyle != null) {
                    annotatedBuilder.addStyle(finalSpanStyle, spanStart, spanEnd);
                }
            }
            AnnotatedString annotatedText = annotatedBuilder.toAnnotatedString();
            composer.endReplaceGroup();
            if (onLinkClick != null) {
                composer.startReplaceGroup(1088600386);
                composer.startReplaceGroup(-1488896003);
                // The callback is rebuilt when the text changes or when the handler's slot holds
                // the 'changed' value 8388608 set above. Otherwise the remembered callback is
                // kept.
                boolean invalid = composer.changed(annotatedText) | ((0x1c00000 & dirtyAll) == 8388608);
                Object rememberedValue2 = composer.rememberedValue();
                if (invalid || rememberedValue2 == empty) {
                    rememberedValue2 = new SwitchCallback(25, annotatedText, onLinkClick);
                    composer.updateRememberedValue(rememberedValue2);
                }
                Function1 it = (Function1) rememberedValue2;
                composer.endReplaceGroup();
                DensityUtils.render(annotatedText, modifier, style, true, 1, Integer.MAX_VALUE, textLayoutCallback, it, composer, 0x3ffff0 & dirtyAll);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1089105407);
                BasicText.draw(annotatedText, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 1, true, Integer.MAX_VALUE, 0, null, textLayoutCallback, style, composer, dirtyAll & 0x70,
                        dirtyAll >> 9 & 0x70 | dirtyAll >> 3 & 0x380 | dirtyAll >> 6 & 0x1c00 | 0x380000 & dirtyAll | 0x1c00000 & dirtyAll << 15);
                composer.endReplaceGroup();
            }
            // These assignments make the restart scope below receive these fixed values rather
            // than the caller's.
            trailingCallback = null;
            textFits = true;
            maxLines = 1;
            maxLines2 = Integer.MAX_VALUE;
            position = 63;
        } else {
            composer.skipToGroupEnd();
            // On a skip, the caller's callbacks are kept, so the restart scope gets back what was
            // passed in.
            textLayoutCallback = function1;
            trailingCallback = function13;
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        // A null scope means nothing read here can invalidate this group, so no restart is
        // registered.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new TextLayoutInvoker(htmlString, modifier, style, textFits, maxLines, maxLines2, textLayoutCallback, onLinkClick, fontSize, position, linkStyle, trailingCallback, changed, changed1, changed2));
        }
    }
}
