package verificationui;

import preview.PreviewDependencies;

/** The uploaded-video confirmation's view model providers, handed to the screen. */
public final class VerificationUiHolder {
    public final PreviewDependencies delegateFactory;

    public VerificationUiHolder(PreviewDependencies delegateFactory) {
        this.delegateFactory = delegateFactory;
    }
}
