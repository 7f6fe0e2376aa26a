package app.settings.ui;

import D0.d_2;
import D0.o_2;

import L0.g_2;

import app.ui4.ConvertTypeSelector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes ConvertTypeSelectorRow with the captured content and flag. The second invoke argument
 * is ignored, and depth always has its low bit set.
 */
public final class SettingsContentLambda implements Function2 {
    public final boolean currencyCode;
    public final g_2 content;
    public final int depth;

    public SettingsContentLambda(boolean currencyCode, g_2 content, int depth) {
        this.currencyCode = currencyCode;
        this.content = content;
        this.depth = depth;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        o_2 composer = (o_2) first;
        ConvertTypeSelector.ConvertTypeSelectorRow(d_2.S(this.depth | 1), composer, this.content, this.currencyCode);
        return Unit.INSTANCE;
    }
}
