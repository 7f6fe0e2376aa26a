/*
 * Shows the security questions layout and adds no behavior of its own beyond BaseFragment.
 */
package com.velravik.wallet.feature.securityquestions.answers

import app.base.BaseFragment
import com.velravik.wallet.R

class SecurityQuestionsAnswersHostFragment : BaseFragment(R.layout.fragment_security_questions)
