package com.velravik.wallet.feature.newverification.video.success

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.velravik.wallet.R

/**
 * The video step's end, which the in-review screen's finish opens: the video is with the
 * verification team. Its button goes back to the verification hub, as leaving the in-review screen
 * does.
 */
class VideoVerificationSuccessFragment : Fragment(R.layout.video_verification_success) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<View>(R.id.video_success_button).setOnClickListener {
            findNavController().navigate(R.id.action_toHubFromVideo)
        }
    }
}
