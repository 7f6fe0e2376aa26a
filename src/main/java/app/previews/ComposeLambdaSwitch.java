/*
 * Packs the arguments of one of two card composables, TitledCard or ContentCard, and calls the
 * matching one with the composer it is invoked with. Each constructor fixes kind and fills the
 * shared fields, and invoke switches on kind to cast extra back to the type that constructor
 * stored. The same fields feed both calls, but the composable lambda moves: ContentCard takes it
 * first, while TitledCard takes it last.
 */
package app.previews;

import androidx.compose.foundation.layout.PaddingValues;

import kotlin.jvm.functions.Function3;

import app.ui.components2.PaymentMethodSections;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

// Kind 0 renders a titled card (extra holds the title), kind 1 a content card (extra holds a second lambda)
public final class ComposeLambdaSwitch implements Function2 {
    public final int kind;
    public final ComposableLambda lambda;
    public final Modifier modifier;
    public final PaddingValues state;
    public final Function0 onClick;
    public final Function3 content;
    public final Function2 contentLambda;
    public final int flags;
    public final boolean enabled;
    /**
     * Typed Object because it holds a String for kind 0 and a ComposableLambda for kind 1; the
     * casts in invoke depend on kind matching what the constructor stored here.
     */
    public final Object extra;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Kind 1 constructor: the first lambda becomes ContentCard's leading argument and extra
     * becomes its trailing composable lambda.
     */
    public ComposeLambdaSwitch(ComposableLambda lambda, Modifier modifier, PaddingValues state, Function0 onClick, Function3 content, Function2 contentLambda, int flags, boolean enabled, ComposableLambda extra, int changedFlags, int defaultFlags) {
        this.kind = 1;
        this.lambda = lambda;
        this.modifier = modifier;
        this.state = state;
        this.onClick = onClick;
        this.content = content;
        this.contentLambda = contentLambda;
        this.flags = flags;
        this.enabled = enabled;
        this.extra = extra;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Kind 0 constructor: title goes into extra, and the lambda parameter becomes TitledCard's
     * last content argument.
     */
    public ComposeLambdaSwitch(String title, Modifier modifier, PaddingValues state, Function0 onClick, Function3 content, Function2 contentLambda, int flags, boolean enabled, ComposableLambda lambda, int changedFlags, int defaultFlags) {
        this.kind = 0;
        this.extra = title;
        this.modifier = modifier;
        this.state = state;
        this.onClick = onClick;
        this.content = content;
        this.contentLambda = contentLambda;
        this.flags = flags;
        this.enabled = enabled;
        this.lambda = lambda;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // Bit 0 is ORed into the stored changed flags before normalizing, and the int from
                // p2 is only dereferenced, not used; defaultFlags are passed through as stored.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ComposableLambda lambda = this.lambda;
                int defaultChangedFlags = this.defaultFlags;
                PaymentMethodSections.TitledCard((String) this.extra, this.modifier, this.state, this.onClick, this.content,
                        this.contentLambda, this.flags, this.enabled, lambda, composer, changed, defaultChangedFlags);
                return Unit.INSTANCE;
            }
            // Any kind other than 0 lands here, and only the kind 1 constructor sets another
            // value, so extra is a ComposableLambda.
            default: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                kotlin.jvm.functions.Function2 lambda = this.lambda;
                kotlin.jvm.functions.Function3 extraLambda = (ComposableLambda) this.extra;
                int defaultChangedFlags = this.defaultFlags;
                PaymentMethodSections.ContentCard(lambda, this.modifier, this.state, this.onClick, this.content,
                        this.contentLambda, this.flags, this.enabled, extraLambda, composer, changed, defaultChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
