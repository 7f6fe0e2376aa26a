/*
 * Holds one Rate, fixed at construction; WrapperProvider builds it for kind 0.
 */
package app.provider.wrap;

import app.rates.Rate;

public final class ValueWrapper {
    public final Rate value;

    public ValueWrapper(Rate rate) {
        this.value = rate;
    }
}
