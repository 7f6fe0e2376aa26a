/*
 * Lists KYC level checks in a RecyclerView, one KycLevelView row per KycLevelCheckModel.
 * onCreateViewHolder inflates the row and wraps it with the adapter's listener in a
 * KycLevelViewHolder. onBindViewHolder then derives the row's title, subtitle, icon, level,
 * enabled state and click action from the model's type, status, attempts and option state. List
 * diffing uses the shared callback from KycLevelDiffHolder.
 */
package app.kyc2;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ActionDispatcher;
import databinding.CardSectionBinding;
import app.parcel.Callback;
import app.ui.components2.BindingUtils;
import app.ui.components2.OfferDetailsScreen;

import com.velravik.designsystem.widget.kyc.KycLevelView;
import com.velravik.domain.features.mandatorykyccheck.KycLevelCheckModel;
import com.velravik.domain.features.mandatorykyccheck.KycLevelOptionState;

import kotlin.NoWhenBranchMatchedException;

public final class KycLevelAdapter extends ListAdapter {
    public final Callback listener;

    /**
     * The callback is not used for binding here; each created holder receives it.
     */
    public KycLevelAdapter(Callback callback) {
        super(KycLevelDiffHolder.diffCallback);
        this.listener = callback;
    }

    /**
     * Each of the four type-driven switches covers only Phone, ID, Address and Video, so any other
     * type leaves the text empty or the icon at -1.
     */
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        KycLevelViewHolder kycLevelViewHolder = (KycLevelViewHolder) holder;
        KycLevelCheckModel kycLevelCheckModel = (KycLevelCheckModel) getItem(i);
        CardSectionBinding binding = kycLevelViewHolder.binding;
        KycLevelView kycLevelView = (KycLevelView) binding.content;
        String title = "";
        switch (kycLevelCheckModel.getType()) {
            case Phone:
                title = OfferDetailsScreen.getStringResource(kycLevelViewHolder.itemView, 2132018011);
                break;
            case ID:
                title = OfferDetailsScreen.getStringResource(kycLevelViewHolder.itemView, 2132018008);
                break;
            case Address:
                title = OfferDetailsScreen.getStringResource(kycLevelViewHolder.itemView, 2132018013);
                break;
            case Video:
                title = OfferDetailsScreen.getStringResource(kycLevelViewHolder.itemView, 2132018016);
                break;
        }
        kycLevelView.setKycLevelTitle(title);
        String subtitle = "";
        // UNKNOWN has no case here, so its subtitle stays empty even though the level switch below
        // accepts it.
        switch (kycLevelCheckModel.getStatus()) {
            // Unverified and unavailable rows share one subtitle, chosen per type as a prompt.
            case NOT_VERIFIED:
            case NOT_AVAILABLE:
                switch (kycLevelCheckModel.getType()) {
                    case Phone:
                        subtitle = OfferDetailsScreen.getStringResource(kycLevelViewHolder.itemView, 2132018012);
                        break;
                    case ID:
                        subtitle = OfferDetailsScreen.getStringResource(kycLevelViewHolder.itemView, 2132018009);
                        break;
                    case Address:
                        subtitle = OfferDetailsScreen.getStringResource(kycLevelViewHolder.itemView, 2132018014);
                        break;
                    case Video:
                        subtitle = OfferDetailsScreen.getStringResource(kycLevelViewHolder.itemView, 2132018017);
                        break;
                }
                break;
            case PENDING:
                subtitle = OfferDetailsScreen.getStringResource(kycLevelViewHolder.itemView, 2132017950);
                break;
            case REJECTED:
                Integer attempts = kycLevelCheckModel.getAttempts();
                // Null attempts count as 0, so the subtitle below always has a number to format.
                int attemptCount = attempts != null ? attempts.intValue() : 0;
                // The subtitle joins two strings: a fixed one, then a second one formatted with
                // the attempt count as text. For example, 2 attempts passes "2" into that format.
                subtitle = OfferDetailsScreen.getStringResource(kycLevelViewHolder.itemView, 2132018015) + kycLevelViewHolder.itemView.getContext().getString(2132018007, new Object[]{String.valueOf(attemptCount)});
                break;
            case VERIFIED:
                subtitle = OfferDetailsScreen.getStringResource(kycLevelViewHolder.itemView, 2132017952);
                break;
        }
        kycLevelView.setKycLevelSubTitle(subtitle);
        int iconRes = -1;
        switch (kycLevelCheckModel.getType()) {
            case Phone:
                iconRes = 2131231567;
                break;
            case ID:
                iconRes = 2131231565;
                break;
            case Address:
                iconRes = 2131231568;
                break;
            case Video:
                iconRes = 2131231043;
                break;
        }
        kycLevelView.setKycLevelStartIcon(iconRes);
        // Starts at 3 because the PENDING case leaves it unchanged, which makes 3 the pending
        // level.
        int level = 3;
        switch (kycLevelCheckModel.getStatus()) {
            case NOT_VERIFIED:
            case NOT_AVAILABLE:
                level = 0;
                break;
            case PENDING:
                break;
            case REJECTED:
                level = 1;
                break;
            case VERIFIED:
            case UNKNOWN:
                level = 2;
                break;
            // Any status outside the listed cases fails binding instead of showing a wrong level.
            default:
                throw new NoWhenBranchMatchedException();
        }
        kycLevelView.setKycLevel(level);
        Integer enabledAttempts = kycLevelCheckModel.getAttempts();
        // A row is enabled only if the option state is Required and attempts are non-null and
        // nonzero. Required with null attempts is disabled. Required with 3 attempts is enabled.
        // An optional row is disabled whatever its attempts.
        kycLevelView.setEnabled(KycLevelOptionState.Required == kycLevelCheckModel.getOptionState() && (enabledAttempts != null ? enabledAttempts.intValue() : 0) != 0);
        // A new dispatcher is built on every bind from the current holder and model, so a recycled
        // row's click carries the item now shown in it.
        ActionDispatcher actionDispatcher = new ActionDispatcher(11, kycLevelViewHolder, kycLevelCheckModel);
        ((KycLevelView) binding.content).setOnClicked((kotlin.jvm.functions.Function0) actionDispatcher);
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates without attaching to the parent; RecyclerView attaches the row itself.
        View view = BindingUtils.inflate(viewGroup, 2131558622, viewGroup, false);
        if (view == null) {
            // Rejects a missing inflated root early, before the cast to KycLevelView.
            throw new NullPointerException("rootView");
        }
        KycLevelView kycLevelView = (KycLevelView) view;
        // The inflated KycLevelView serves as both the binding's root and its content, which is
        // why onBindViewHolder can cast binding.content.
        return new KycLevelViewHolder(new CardSectionBinding(kycLevelView, kycLevelView, 8), this.listener);
    }
}
