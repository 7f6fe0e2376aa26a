/*
 * Keeps a single ConvertApi, set once at construction, in a public final field.
 */
package app.convert.repository;

import convert.ConvertApi;

public final class ServiceHolder {
    public final ConvertApi exchangeService;

    public ServiceHolder(ConvertApi exchangeService) {
        this.exchangeService = exchangeService;
    }
}
