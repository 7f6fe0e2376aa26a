/*
 * Composable restart callback that stores every argument of an HtmlText.htmlText call and re-runs
 * that call with a given Composer when invoked. The field names do not match the stored types, so
 * each value must be passed back in its original position.
 */
package text;

import app.ui.components2.HtmlText;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;

public final class TextLayoutInvoker implements Function2 {
   public final String text;
   /**
    * Holds the Modifier passed second to htmlText.
    */
   public final Modifier style;
   /**
    * Holds the TextStyle passed third to htmlText.
    */
   public final TextStyle fontWeight;
   public final int maxLines;
   public final Function1 onTextLayout;
   public final boolean softWrap;
   public final int minLines;
   public final Function1 onValueChange;
   public final int overflow;
   /**
    * Holds the SpanStyle passed after minLines.
    */
   public final SpanStyle fontFamily;
   public final Function1 onDraw;
   public final long duration;
   /**
    * The three flag words are kept as given and passed back in the same order on each invoke.
    */
   public final int flags;
   public final int changedFlags;
   public final int defaultFlags;

   public TextLayoutInvoker(String text, Modifier style, TextStyle fontWeight, boolean softWrap, int overflow, int maxLines, Function1 onTextLayout, Function1 onValueChange, long duration, int minLines, SpanStyle fontFamily, Function1 onDraw, int flags, int changedFlags, int defaultFlags) {
      this.text = text;
      this.style = style;
      this.fontWeight = fontWeight;
      this.softWrap = softWrap;
      this.overflow = overflow;
      this.maxLines = maxLines;
      this.onTextLayout = onTextLayout;
      this.onValueChange = onValueChange;
      this.duration = duration;
      this.minLines = minLines;
      this.fontFamily = fontFamily;
      this.onDraw = onDraw;
      this.flags = flags;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }

   /**
    * The changed argument is converted but its value is not used; only the composer from the
    * caller is passed through.
    */
   @Override
   public Object invoke(Object composer, Object changed) {
      ((Number)changed).intValue();
      // The first flag word gets its lowest bit set before updateChangedFlags, while the second
      // goes through unchanged and defaultFlags is passed as is.
      HtmlText.htmlText(this.text, this.style, this.fontWeight, this.softWrap, this.overflow, this.maxLines, this.onTextLayout, this.onValueChange, this.duration, this.minLines, this.fontFamily, this.onDraw, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedFlags), this.defaultFlags);
      return Unit.INSTANCE;
   }
}
