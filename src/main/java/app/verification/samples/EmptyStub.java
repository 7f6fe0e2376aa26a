package app.verification.samples;

import com.velravik.wallet.feature.newverification.id.samples.SampleData;
import com.velravik.wallet.feature.newverification.id.samples.VerificationSamplesViewModel;

/**
 * The samples view model's factory: it takes nothing from the component, only the samples.
 */
public final class EmptyStub implements VerificationSamplesViewModel.Factory {
    @Override
    public VerificationSamplesViewModel create(SampleData[] data) {
        return new VerificationSamplesViewModel(data);
    }
}
