package app.dispatch;

/**
 * Carries an upload's progress target (kind 3: the UploadManager whose progress flow a
 * ProgressRequestBody's writes report to).
 */
public final class UploadCallback {
    public final int kind;
    public final Object target;

    public UploadCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
