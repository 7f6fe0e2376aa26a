package app.list.holder;

import androidx.recyclerview.widget.DiffUtil;

import com.velravik.wallet.feature.securityquestions.setup.recycler.dialog.SecurityQuestion;

/** Security questions are the same row when their ids match; a changed text or check rebinds it. */
public final class SecurityQuestionDiffCallback extends DiffUtil.ItemCallback<SecurityQuestion> {
    public static final SecurityQuestionDiffCallback instance = new SecurityQuestionDiffCallback();

    @Override
    public boolean areItemsTheSame(SecurityQuestion oldItem, SecurityQuestion newItem) {
        return oldItem.getQuestionId().equals(newItem.getQuestionId());
    }

    @Override
    public boolean areContentsTheSame(SecurityQuestion oldItem, SecurityQuestion newItem) {
        return oldItem.equals(newItem);
    }
}
