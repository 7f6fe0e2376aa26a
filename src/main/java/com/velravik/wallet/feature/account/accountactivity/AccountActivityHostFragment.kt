/*
 * Hosts the account activity screen by inflating its host layout, which is not attached to the
 * container because the fragment manager adds it.
 */
package com.velravik.wallet.feature.account.accountactivity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseFragment
import com.velravik.wallet.R

class AccountActivityHostFragment : BaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_account_activity_host, container, false)
    }
}
