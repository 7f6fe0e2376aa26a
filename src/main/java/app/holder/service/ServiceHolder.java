/*
 * Wraps one VersionService in an immutable field set by the constructor.
 */
package app.holder.service;

import app.version.VersionService;

public final class ServiceHolder {
    public final VersionService service;

    public ServiceHolder(VersionService versionService) {
        this.service = versionService;
    }
}
