/*
 * Provides a dialog composable with a two-tab pager, and the string form of a small int-backed
 * mode value. ModeDialog remembers the tab entries, a counter and a loading flag, then creates a
 * pager whose page count comes from the entry list. It runs two launched effects, one keyed on the
 * pager state and one on the counter's value, which share the pager, counter and loading flag. The
 * dialog card then receives the title, a dismiss adapter, and content built from this state
 * together with the filter and its callbacks.
 */
package app.ui4;

import kotlin.collections.CollectionsKt;
import android.content.Context;
import android.content.res.Resources;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.List;

import app.json.ComposerUtils;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;

import app.filter.FilterState;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.pager.PagerStateKt;
import app.lightning.details.UiState;
import app.offer.ui.SingletonEventInvoker;
import app.previews.TabSwitchItem;
import app.syncmode.CounterSyncEffect;
import app.syncmode.ModeDialogContent;
import app.syncmode.PageSyncEffect;
import app.ui.components.ComposableInvoker;
import app.ui.components.ListSizeLambda;
import app.ui.components2.BindingUtils;
import app.ui.components2.PaymentMethodSections;
import app.ui.components2.StringResources;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class SyncModeDialog {

    public static final void ModeDialog(final String title, final FilterState filter, final Function1 onFilterChange,
            final UiState uiState, final Function1 onDismiss, Composer $composer, int $changed) {
        $composer.startRestartGroup(2018423124);
        int $dirty;
        // Slots in $changed, changed/same: title 4/2, filter 32/16, onFilterChange 256/128,
        // uiState 2048/1024 and onDismiss 16384/8192. A zero slot is settled here by comparing
        // against the remembered value.
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(title) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty = $dirty | ($composer.changedInstance(filter) ? 32 : 16);
        }
        if (($changed & 384) == 0) {
            $dirty = $dirty | ($composer.changedInstance(onFilterChange) ? 256 : 128);
        }
        if (($changed & 3072) == 0) {
            $dirty = $dirty | ($composer.changedInstance(uiState) ? 2048 : 1024);
        }
        if (($changed & 24576) == 0) {
            $dirty = $dirty | ($composer.changedInstance(onDismiss) ? 16384 : 8192);
        }
        // 9362 is 2|16|128|1024|8192, so the dialog skips only when all five slots read same, bit
        // 0 is clear and the composer allows skipping.
        if (($dirty & 0x2493) == 9362 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            Resources resources = ((Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getResources();
            $composer.startReplaceGroup(1911359789);
            // The entry list depends only on resources, so it is rebuilt when the Resources
            // instance changes and is otherwise reused.
            boolean resourcesChanged = $composer.changed(resources);
            Object entriesValue = $composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (resourcesChanged || entriesValue == empty) {
                String strings = resources.getString(2132019461);
                TabSwitchItem firstItem = new TabSwitchItem(strings, null);
                String secondLabel = resources.getString(2132019458);
                Integer iconId = 2131231453;
                // Two tabs: the first label has no icon and the second carries a drawable id.
                entriesValue = CollectionsKt.listOf(new TabSwitchItem[]{firstItem, new TabSwitchItem(secondLabel, iconId)});
                $composer.updateRememberedValue(entriesValue);
            }
            List entries = (List) entriesValue;
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(1911370556);
            Object counterValue = $composer.rememberedValue();
            if (counterValue == empty) {
                // The counter is created once at 0 and kept across recompositions at this call
                // site.
                counterValue = SnapshotIntStateKt.mutableIntStateOf(0);
                $composer.updateRememberedValue(counterValue);
            }
            MutableIntState counter = (MutableIntState) counterValue;
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(1911373313);
            boolean entriesChanged = $composer.changedInstance(entries);
            Object sizeValue = $composer.rememberedValue();
            if (entriesChanged || sizeValue == empty) {
                // The page-count lambda holds entries, so it is rebuilt whenever the list instance
                // changes.
                sizeValue = new ListSizeLambda(2, entries);
                $composer.updateRememberedValue(sizeValue);
            }
            Function0 itemsCount = (Function0) sizeValue;
            $composer.endReplaceGroup();
            // Initial page 0 with page offset 0f; the remembered PagerState survives
            // recompositions.
            PagerState pagerState = PagerStateKt.rememberPagerState(0, 0f, itemsCount, $composer, 0, 3);
            $composer.startReplaceGroup(1911374801);
            Object loadingValue = $composer.rememberedValue();
            if (loadingValue == empty) {
                loadingValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                $composer.updateRememberedValue(loadingValue);
            }
            MutableState isLoading = (MutableState) loadingValue;
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(1911378962);
            boolean pageInputsChanged = $composer.changed(pagerState) | $composer.changedInstance(entries);
            Object pageEffectValue = $composer.rememberedValue();
            // The page effect is rebuilt when the pager or entries change, but LaunchedEffect
            // restarts only when its key, the pager state, changes. A new entries list alone swaps
            // the remembered lambda without relaunching the running coroutine.
            if (pageInputsChanged || pageEffectValue == empty) {
                pageEffectValue = new PageSyncEffect(pagerState, entries, isLoading, counter, null);
                $composer.updateRememberedValue(pageEffectValue);
            }
            Function2 pageEffect = (Function2) pageEffectValue;
            $composer.endReplaceGroup();
            EffectsKt.LaunchedEffect(pagerState, pageEffect, $composer, 0);
            // Reading the counter here subscribes this scope to it. Using the value as a key
            // restarts CounterSyncEffect on each change; for example, going from 0 to 1 cancels
            // the running effect and launches a new one.
            Integer count = counter.getValue();
            $composer.startReplaceGroup(1911390289);
            boolean pagerChanged = $composer.changed(pagerState);
            Object counterEffectValue = $composer.rememberedValue();
            if (pagerChanged || counterEffectValue == empty) {
                counterEffectValue = new CounterSyncEffect(isLoading, pagerState, counter, null);
                $composer.updateRememberedValue(counterEffectValue);
            }
            Function2 counterEffect = (Function2) counterEffectValue;
            $composer.endReplaceGroup();
            EffectsKt.LaunchedEffect(count, counterEffect, $composer, 0);
            $composer.startReplaceGroup(1911397588);
            // A null title falls back to a string resource looked up during composition.
            String dialogTitle = title == null ? StringResources.getString(2132019448, $composer) : title;
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(1911400592);
            // Mask 0xe000 isolates onDismiss's slot. 16384 means changed, and then the dismiss
            // adapter is rebuilt; it is also built when nothing is remembered.
            int dismissChanged = (0xe000 & $dirty) == 16384 ? 1 : 0;
            Object dismissValue = $composer.rememberedValue();
            if (dismissChanged != 0 || dismissValue == empty) {
                dismissValue = new SingletonEventInvoker(11, onDismiss);
                $composer.updateRememberedValue(dismissValue);
            }
            Function0 dismiss = (Function0) dismissValue;
            $composer.endReplaceGroup();
            PaymentMethodSections.TitledCard(dialogTitle, null, null, dismiss, null, null, 0, false,
                    L0.l.b(-1583710923,
                            new ModeDialogContent(uiState, entries, pagerState, counter, filter, onFilterChange, onDismiss),
                            $composer),
                    $composer, 100663296, 246);
        }
        // Restart block carrying the original arguments and $changed, used by the runtime to rerun
        // this dialog alone.
        final ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposableInvoker(title, filter, onFilterChange, uiState, onDismiss, $changed, 6));
        }
    }

    public static final boolean equals_impl0(int i, int i2) {
        return i == i2;
    }

    /**
     * Maps 0, 1 and 2 to Blocking, Optional and Async. Any other value goes to BindingUtils.format
     * with the prefix "Invalid(value=" and a closing ')'.
     */
    public static String toString_impl(int i) {
        String str;
        if (app.ui4.SyncModeDialog.equals_impl0(i, 0)) {
            str = "Blocking";
        } else if (app.ui4.SyncModeDialog.equals_impl0(i, 1)) {
            str = "Optional";
        } else if (app.ui4.SyncModeDialog.equals_impl0(i, 2)) {
            str = "Async";
        } else {
            str = BindingUtils.format("Invalid(value=", i, ')');
        }
        return str;
    }
}
