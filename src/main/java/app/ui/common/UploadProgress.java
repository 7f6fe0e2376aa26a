/*
 * An Event carrying an upload progress integer. equals and hashCode use only that value, so two
 * instances with the same progress compare equal, and toString prints it.
 */
package app.ui.common;

import app.ui.components2.BindingUtils;

public final class UploadProgress extends Event {
    public final int progress;

    public UploadProgress(int progress) {
        this.progress = progress;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof UploadProgress)) return false;
        UploadProgress other = (UploadProgress) object;
        return progress == other.progress;
    }

    @Override
    public final int hashCode() {
        return progress;
    }

    @Override
    public final String toString() {
        // Built from the "Uploading(progress=" prefix, the progress value and a closing ')'.
        return BindingUtils.appendValueAndClose(new StringBuilder("Uploading(progress="), progress, ')');
    }
}
