/*
 * A plain fragment that only inflates the fragment_change_pin layout.
 */
package com.velravik.wallet.feature.verification.pin.change

import app.base.BaseFragment
import com.velravik.wallet.R

class ChangePinHostFragment : BaseFragment(R.layout.fragment_change_pin)
