package app.verification3;

import androidx.lifecycle.A0_2;
import androidx.lifecycle.W_2;

import com.velravik.domain.features.verification.models.KycLevelType;

/**
 * level and mutableLevel are one object, so values set on mutableLevel are seen through level.
 */
public final class KycViewModel extends A0_2 {
    public final W_2 level;
    /**
     * Stays NONE until set, which maps to the non-phone state.
     */
    public KycLevelType levelType = KycLevelType.NONE;
    public final W_2 mutableLevel;

    public KycViewModel() {
        W_2 liveData = new W_2(1);
        this.mutableLevel = liveData;
        this.level = liveData;
    }
}
