package app.ui.bindings;

import companions.EntryTypeCompanion;

import types.EntryType;

public abstract class EnumSwitchMapHolder {
    // Maps enum ordinals to the case labels of a switch over EntryType.
    public static final int[] $SwitchMap$types$EntryType;

    static {
        // One slot per enum constant. Slots left unset stay 0, which matches no case label.
        int[] is = new int[EntryType.values().length];
        // A NoSuchFieldError is swallowed, so a missing constant leaves its slot at 0 instead of
        // failing class initialisation.
        try {
            EntryTypeCompanion companion = EntryType.Companion;
            // The enum needs at least three constants. Fewer would throw
            // ArrayIndexOutOfBoundsException, which is not caught here.
            is[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            EntryTypeCompanion companion = EntryType.Companion;
            is[2] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$types$EntryType = is;
    }
}
