/*
 * Lets DiffUtil match language rows by language code and redraw a row only when its name or
 * selection changes.
 */
package app.adapter

import androidx.recyclerview.widget.DiffUtil
import com.velravik.wallet.feature.changelanguage.recycler.ChangeLanguage

object ChangeLanguageDiffCallback : DiffUtil.ItemCallback<ChangeLanguage>() {
    override fun areItemsTheSame(oldItem: ChangeLanguage, newItem: ChangeLanguage) = oldItem.languageCode == newItem.languageCode

    override fun areContentsTheSame(oldItem: ChangeLanguage, newItem: ChangeLanguage) = oldItem.languageName == newItem.languageName && oldItem.isSelected == newItem.isSelected
}
