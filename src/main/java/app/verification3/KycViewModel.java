/*
 * Holds the KYC level type, which defaults to NONE, and one MutableLiveData exposed under two
 * fields. mutableLevel is written by KycLevelAction; level refers to the same object.
 */
package app.verification3;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.velravik.domain.features.verification.models.KycLevelType;

public final class KycViewModel extends ViewModel {
    public final MutableLiveData level;
    public KycLevelType levelType = KycLevelType.NONE;
    public final MutableLiveData mutableLevel;

    public KycViewModel() {
        MutableLiveData liveData = new MutableLiveData();
        this.mutableLevel = liveData;
        this.level = liveData;
    }
}
