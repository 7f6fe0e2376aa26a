/*
 * Builds, once at class load, a table sized to the ActionKind value count, with only entries 1 and
 * 2 set to a nonzero branch.
 */
package app.trade.stepper;

import chat.messages.ActionKind;

// Maps an ActionKind ordinal to the branch taken in ContentSectionLambda.
public abstract class ActionKindSwitchMap {
    public static final int[] $SwitchMap$chat$messages$ActionKind;

    static {
        int[] table = new int[ActionKind.values().length];
        // If the constant is missing at run time, the error is swallowed and that entry stays 0,
        // which ContentSectionLambda treats the same as having no action.
        try {
            ActionKind kind = ActionKind.DISPUTE;
            table[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ActionKind kind = ActionKind.DISPUTE;
            table[2] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$chat$messages$ActionKind = table;
    }
}
