/*
 * Holds the sample array and a loading flag as LiveData for observers to read.
 */
package app.verification.samples;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.velravik.wallet.feature.newverification.id.samples.SampleData;

public final class SampleViewModel extends ViewModel {

    public final MutableLiveData samplesData;
    public final MutableLiveData loadingState;
    public final MutableLiveData exposedLoadingState;

    public SampleViewModel(SampleData[] samplesData) {
        this.samplesData = new MutableLiveData();
        this.loadingState = new MutableLiveData();
        // Both fields point to one MutableLiveData, so a value set through either is seen by
        // observers of both.
        this.exposedLoadingState = this.loadingState;

        // setValue must run on the main thread, so this model has to be constructed there.
        this.samplesData.setValue(samplesData);
    }
}
