/*
 * Counts calls in a shared MutableIntState and reports the SpotlightData's flowIdentifier to
 * onDone once the count reaches the size of the item list. Each invoke adds one before comparing.
 */
package app.ui.feedback;

import androidx.compose.runtime.MutableIntState;
import spotlight.SpotlightData;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CountdownCallback implements Function0 {
    public final List items;
    public final Function1 onDone;
    public final SpotlightData result;
    public final MutableIntState counter;

    public CountdownCallback(List list, Function1 function1, SpotlightData spotlightData, MutableIntState intCounter) {
        this.items = list;
        this.onDone = function1;
        this.result = spotlightData;
        this.counter = intCounter;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        MutableIntState intCounter = this.counter;
        intCounter.setIntValue(intCounter.getIntValue() + 1);
        // The >= test makes every call past the list size fire onDone again. With three items and
        // a counter starting at 0, it fires on the third call and on each one after. With an empty
        // list, the first call fires.
        if (this.counter.getIntValue() >= this.items.size()) {
            this.onDone.invoke(this.result.flowIdentifier);
        }
        return Unit.INSTANCE;
    }
}
