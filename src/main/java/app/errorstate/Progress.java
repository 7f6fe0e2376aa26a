/*
 * UploadState variant that carries an integer progress value and compares by value. Two Progress
 * objects are equal when their progressValue fields match, whatever instance they are.
 */
package app.errorstate;

import app.ui.components2.BindingUtils;

public final class Progress extends UploadState {
    public final int progressValue;

    public Progress(int progressValue) {
        this.progressValue = progressValue;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Progress)) {
            return false;
        }
        Progress progress = (Progress) other;
        return progressValue == progress.progressValue;
    }

    @Override
    public final int hashCode() {
        // Returning the int itself keeps hashCode consistent with equals: equal values always give
        // equal hashes.
        return progressValue;
    }

    @Override
    public final String toString() {
        return BindingUtils.appendAndClose(new StringBuilder("Progress(progressValue="), progressValue, ')');
    }

}
