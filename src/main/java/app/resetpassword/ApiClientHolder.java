package app.resetpassword;

import app.modules.ModuleFactory;

/**
 * Holds one ModuleFactory, set at construction and never reassigned.
 */
public final class ApiClientHolder {
    public final ModuleFactory apiClient;
    public ApiClientHolder(ModuleFactory apiClient) {
        this.apiClient = apiClient;
    }
}
