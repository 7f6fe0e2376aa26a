/*
 * Bundles UploadDependencies with Dependencies in two final fields assigned once by the
 * constructor.
 */
package app.wiring;

import app.uploadfile.UploadDependencies;

public final class SessionBundle {
    public final UploadDependencies session;
    public final Dependencies deps;

    public SessionBundle(UploadDependencies session, Dependencies deps) {
        this.session = session;
        this.deps = deps;
    }
}
