package com.velravik.wallet.feature.changelanguage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseFragment
import com.velravik.wallet.R

/**
 * Only inflates its layout. Passing false leaves attaching the view to the fragment manager.
 */
class ChangeLanguageHostFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_change_language_host, container, false)
}
