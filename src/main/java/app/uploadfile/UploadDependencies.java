/*
 * Bundles the upload size validator and the config holder; the constructor takes the validator
 * first, the reverse of the field order.
 */
package app.uploadfile;

public final class UploadDependencies {
    public final UploadConfigHolder uploadConfig;
    public final UploadSizeValidator validator;

    public UploadDependencies(UploadSizeValidator uploadSizeValidator, UploadConfigHolder uploadConfigHolder) {
        this.validator = uploadSizeValidator;
        this.uploadConfig = uploadConfigHolder;
    }
}
