/*
 * It only passes its layout resource to BaseFragment and has no code of its own.
 */
package com.velravik.wallet.feature.changepassword

import app.base.BaseFragment
import com.velravik.wallet.R

class ChangePasswordHostFragment : BaseFragment(R.layout.fragment_change_password_host)
