package com.velravik.wallet.feature.changelanguage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import app.base.BaseFragment
import com.velravik.wallet.R
import com.velravik.wallet.feature.changelanguage.recycler.ChangeLanguage
import languagesettings.ChangeLanguageDialog

/**
 * Inflates its layout (passing false leaves attaching the view to the fragment manager) and has a pick confirmed.
 */
class ChangeLanguageHostFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_change_language_host, container, false)

    /** The list's pick (LANGUAGE_SELECT, set in the nested host) opens the dialog that confirms and applies it. */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (view as FragmentContainerView).getFragment<Fragment>().childFragmentManager
            .setFragmentResultListener(Consts.FragmentResult.LANGUAGE_SELECT, viewLifecycleOwner) { _, result ->
                val language = BundleCompat.getParcelable(result, Consts.Bundle.LANGUAGE, ChangeLanguage::class.java)
                ChangeLanguageDialog().apply { arguments = bundleOf("changeLanguage" to language) }.show(childFragmentManager, null)
            }
    }
}
