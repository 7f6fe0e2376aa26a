/*
 * Holds one Rate, fixed at construction; WrapperProvider builds it for nonzero kinds.
 */
package app.provider.wrap;

import app.rates.Rate;

public final class AltValueWrapper {
    public final Rate value;

    public AltValueWrapper(Rate rate) {
        this.value = rate;
    }
}
