package app.verification.samples;

import androidx.lifecycle.A0_2;
import androidx.lifecycle.W_2;
import androidx.lifecycle.X_2;

import com.velravik.wallet.feature.newverification.id.samples.SampleData;

public final class SampleViewModel extends A0_2 {

    public final X_2 samplesData;
    public final W_2 loadingState;
    public final W_2 exposedLoadingState;

    /**
     * The samples passed in become the initial data of samplesData.
     */
    public SampleViewModel(SampleData[] samplesData) {
        this.samplesData = new X_2();
        this.loadingState = new W_2(1);
        // Both fields refer to the same object, not a copy.
        this.exposedLoadingState = this.loadingState;

        this.samplesData.k(samplesData);
    }
}
