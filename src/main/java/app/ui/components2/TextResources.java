/*
 * Turns an ErrorMessage into display strings, looking up resource ids from a ResMessage through
 * the Context and reading plain strings from a TextMessage. Any other subtype makes both lookups
 * throw NoWhenBranchMatchedException. It also builds a Spec from a configuring block.
 */
package app.ui.components2;

import android.content.Context;

import app.dialog.ErrorMessage;
import app.dialog.ResMessage;
import app.dialog.TextMessage;
import spec.Spec;
import spec.SpecBuilder;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;

public abstract class TextResources
{
    /**
     * Gives null when a ResMessage has no subtitleRes or a TextMessage has a null subtitle.
     */
    public static String resolveText(ErrorMessage message, Context context) {
        String text;
        if (message instanceof ResMessage) {
            Number subtitleRes = ((ResMessage) message).subtitleRes;
            text = subtitleRes != null ? context.getString(subtitleRes.intValue()) : null;
        } else {
            if (!(message instanceof TextMessage)) {
                throw new NoWhenBranchMatchedException();
            }
            text = ((TextMessage) message).subtitle;
        }
        return text;
    }

    /**
     * Unlike the subtitle, a ResMessage title is always looked up, so only a TextMessage can fall
     * back and this method does not return null from it.
     */
    public static String resolveTextOrDefault(ErrorMessage message, Context context) {
        String text;
        if (message instanceof ResMessage) {
            text = context.getString(((ResMessage) message).titleRes);
        } else {
            if (!(message instanceof TextMessage)) {
                throw new NoWhenBranchMatchedException();
            }
            text = ((TextMessage) message).title;
            if (text == null) {
                // Fallback string resource when no title is set.
                text = context.getString(2132018984);
            }
        }
        return text;
    }

    public static Spec build(Function1 block) {
        SpecBuilder builder = new SpecBuilder();
        block.invoke(builder);
        // locked is set only after the block returns, and the builder is then handed to the Spec
        // constructor.
        builder.locked = true;
        return new Spec(builder);
    }
}
