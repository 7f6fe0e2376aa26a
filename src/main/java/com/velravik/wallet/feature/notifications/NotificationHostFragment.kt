/*
 * Empty fragment that only inflates the notifications host layout.
 */
package com.velravik.wallet.feature.notifications

import com.velravik.wallet.R
import app.base.BaseFragment

internal class NotificationHostFragment :
    BaseFragment(R.layout.fragment_notifications_host)
