package routing

import app.flow.builders.KycVerificationViewModel

/** What the view model factory hands the send-out view model as its navigator. */
typealias SendoutNavigator = KycVerificationViewModel
