/*
 * Two Compose button components that read their colours from composition-local schemes and follow
 * Compose's restart-group protocol. FeedbackButton turns a qi.f_2 state into a qi.e_2 style,
 * passes the style's two colours through d0.I_2.a and draws H3_2.b with the results. The style
 * holds a text resource, an icon resource, content and container colours and an optional border.
 * ThemedButton builds a z0.u1_2 colour set from N6_2's scheme and hands it, together with enabled,
 * onClick, modifier and selected, to androidx.compose.material3.a_2.a. Each component merges
 * change checks into its flags, may skip its body, and registers its scope again with the same
 * arguments.
 */
package app.ui.components2;

import app.ui4.N6_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class FeedbackButtonUi {
    /**
     * Slots in changed are state at bits 1–3, onClick at 4–6 and modifier at 7–9. A zero slot is
     * filled by the composer's comparison, so an unchanged state sets 2 and a different one sets
     * 4.
     */
    public static final void FeedbackButton(qi.f_2 state, Function0 onClick, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(524831574);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        int dirtyAll = (changed & 0x180) == 0 ? dirty | (composer.changed(modifier) ? 256 : 128) : dirty;
        // 146 = 2 | 16 | 128. The body is skipped only when every slot holds its low value, bit 0
        // is clear and composer.getSkipping() is true.
        if ((dirtyAll & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Ordinals 0 and 1 share text resource 2132019185, and ordinals 2 and 3 share
            // 2132019184. Ordinals 1 and 3 add a border; 0 and 2 have none. Each ordinal has its
            // own icon resource, and ordinals 0 and 2 use the same colour pair, b.c on a.h.
            int ordinal = state.ordinal();
            qi.e_2 style;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            // This is reached only for an ordinal above 3, so no style is ever
                            // left unset when it is read below.
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        // Each branch opens a replace group under its own key. When state changes
                        // between compositions, that group's slot data is replaced instead of the
                        // slot data of another branch being reused.
                        composer.startReplaceGroup(-600650404);
                        androidx.compose.runtime.ProvidableCompositionLocal themeLocal = Sc.f_2.a;
                        long contentColor = ((Sc.e_2) composer.consume(themeLocal)).b.p;
                        long containerColor = ((Sc.e_2) composer.consume(themeLocal)).a.v;
                        long borderColor = ((Sc.e_2) composer.consume(themeLocal)).a.m;
                        W0.W_2 borderBrush = new W0.W_2(borderColor);
                        androidx.compose.foundation.BorderStroke border = new androidx.compose.foundation.BorderStroke(1, borderBrush);
                        style = new qi.e_2(2132019184, 2131231150, contentColor, containerColor, border);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-600661241);
                        androidx.compose.runtime.ProvidableCompositionLocal themeLocal = Sc.f_2.a;
                        long contentColor = ((Sc.e_2) composer.consume(themeLocal)).b.c;
                        long containerColor = ((Sc.e_2) composer.consume(themeLocal)).a.h;
                        style = new qi.e_2(2132019184, 2131231151, contentColor, containerColor, null);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.startReplaceGroup(-600675587);
                    androidx.compose.runtime.ProvidableCompositionLocal themeLocal = Sc.f_2.a;
                    long contentColor = ((Sc.e_2) composer.consume(themeLocal)).b.r;
                    long containerColor = ((Sc.e_2) composer.consume(themeLocal)).a.B;
                    long borderColor = ((Sc.e_2) composer.consume(themeLocal)).a.o;
                    W0.W_2 borderBrush = new W0.W_2(borderColor);
                    androidx.compose.foundation.BorderStroke border = new androidx.compose.foundation.BorderStroke(1, borderBrush);
                    style = new qi.e_2(2132019185, 2131231549, contentColor, containerColor, border);
                    composer.endReplaceGroup();
                }
            } else {
                composer.startReplaceGroup(-600686363);
                androidx.compose.runtime.ProvidableCompositionLocal themeLocal = Sc.f_2.a;
                long contentColor = ((Sc.e_2) composer.consume(themeLocal)).b.c;
                long containerColor = ((Sc.e_2) composer.consume(themeLocal)).a.h;
                style = new qi.e_2(2132019185, 2131231550, contentColor, containerColor, null);
                composer.endReplaceGroup();
            }
            // Each colour goes through d0.I_2.a under its own label. The colours that are drawn
            // are read from the returned State objects, not from style directly.
            androidx.compose.runtime.State animatedTextColor = d0.I_2.a(style.c, null, "FeedbackButtonTextColorAnimation", composer, 384, 10);
            androidx.compose.runtime.State animatedContainerColor = d0.I_2.a(style.d, null, "FeedbackButtonContainerColorAnimation", composer, 384, 10);
            String text = c6.q3_2.b(style.a, composer);
            androidx.compose.ui.graphics.painter.Painter icon = c6.p3_2.b(style.b, composer, 0);
            long textValue = W0.w_2.unbox(animatedTextColor.getValue());
            long containerValue = W0.w_2.unbox(animatedContainerColor.getValue());
            // The disabled pair is read from the same two States as the enabled pair, so both
            // pairs hold equal values.
            long disabledTextValue = W0.w_2.unbox(animatedTextColor.getValue());
            long disabledContainerValue = W0.w_2.unbox(animatedContainerColor.getValue());
            z0.p_2 colors = new z0.p_2(containerValue, textValue, disabledContainerValue, disabledTextValue);
            // dirtyAll & 0x3f0 keeps the onClick and modifier slots at bits 4–9, which are the
            // positions of H3_2.b's second and third parameters. The text in the first position
            // gets a zero slot, because state's slot does not describe it.
            H3_2.b(text, onClick, modifier, icon, false, false, style.e, 0.0F, 0.0F, null, null, colors, null, null, composer,
                    dirtyAll & 0x3f0, 0, 14256);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new mi.f_2(state, onClick, modifier, changed, 2));
        }
    }

    /**
     * A value of 8 in defaultFlags marks selected as omitted, and it is then taken as true. Slots
     * in changed are enabled at bits 1–3, onClick at 4–6, modifier at 7–9 and selected at 10–12.
     */
    public static final void ThemedButton(boolean enabled, Function1 onClick, androidx.compose.ui.Modifier modifier, boolean selected, androidx.compose.runtime.Composer composer, int changed, int defaultFlags) {
        composer.startRestartGroup(1672208948);
        int dirty;
        if ((changed & 6) == 0) {
            if (composer.changed(enabled)) {
                dirty = 4;
            } else {
                dirty = 2;
            }
            dirty |= changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            if (composer.changedInstance(onClick)) {
                dirty |= 32;
            } else {
                dirty |= 16;
            }
        }
        // A modifier slot the caller left at zero gets 256 or 128 from the composer check.
        int dirtyAll = (changed & 0x180) == 0 ? dirty | (composer.changed(modifier) ? 256 : 128) : dirty;
        int selectedDefault = defaultFlags & 8;
        if (selectedDefault != 0) {
            // An omitted selected gets the fixed slot 0xc00.
            dirtyAll |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirtyAll |= composer.changed(selected) ? 2048 : 1024;
        }
        androidx.compose.ui.Modifier usedModifier;
        // 0x493 tests bit 0 and each slot's low bit, and 1170 is 2|16|128|1024. The fixed slot
        // 0xc00 for an omitted selected contains 0x400, so it does not stop skipping.
        if ((dirtyAll & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        } else {
            // The switch is drawn with the modifier passed in.
            P0.l defaultModifier = androidx.compose.ui.Modifier.Companion;
            selected = selectedDefault != 0 ? true : selected;
            composer.startReplaceGroup(-1740611762);
            // The checked thumb and icon use a.c, and the checked track uses a.s; the unchecked
            // colours swap these two. noColor from W0.w_2.f fills the remaining positions of the
            // set.
            long checkedThumb = N6_2.a(composer).a.c;
            long checkedIcon = N6_2.a(composer).a.c;
            long checkedTrack = N6_2.a(composer).a.s;
            long noColor = W0.w_2.f;
            long uncheckedThumb = N6_2.a(composer).a.s;
            long uncheckedIcon = N6_2.a(composer).a.s;
            long uncheckedTrack = N6_2.a(composer).a.c;
            // The four disabled colours come from the same two scheme colours passed through
            // W0.w_2.b with 0.4F. Checked and unchecked are swapped in the same way as above.
            long disabledCheckedThumb = W0.w_2.b(N6_2.a(composer).a.c, 0.4F);
            long disabledCheckedTrack = W0.w_2.b(N6_2.a(composer).a.s, 0.4F);
            long disabledUncheckedThumb = W0.w_2.b(N6_2.a(composer).a.s, 0.4F);
            long disabledUncheckedTrack = W0.w_2.b(N6_2.a(composer).a.c, 0.4F);
            z0.u1_2 colors = new z0.u1_2(checkedThumb, checkedTrack, noColor, checkedIcon, uncheckedThumb, uncheckedTrack, noColor,
                    uncheckedIcon, disabledCheckedThumb, disabledCheckedTrack, noColor, noColor, disabledUncheckedThumb,
                    disabledUncheckedTrack, noColor, noColor);
            composer.endReplaceGroup();
            // The enabled, onClick and modifier slots stay at bits 1–9. 0xc00 is the fixed slot
            // for the fourth argument, Tc.h_2.a. Selected is the fifth argument there, so the left
            // shift by three moves its slot from bits 10–12 to bits 13–15.
            androidx.compose.material3.a_2.a(enabled, onClick, modifier, Tc.h_2.a, selected, colors, null, composer,
                    dirtyAll & 0xe | 0xc00 | dirtyAll & 0x70 | dirtyAll & 0x380 | dirtyAll << 3 & 0xe000);
            // The scope then stores the modifier passed in.
            usedModifier = modifier;
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The scope receives the original changed and defaultFlags. A rerun therefore marks
            // selected as omitted again and resolves it in the same way.
            scope.updateScope(new Tc.W_2(enabled, onClick, usedModifier, selected, changed, defaultFlags));
        }
    }
}
