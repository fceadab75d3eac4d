/*
 * Hilt-enabled fragment whose whole view is a ComposeView built from requireContext in
 * onCreateView. It passes FannarFragmentComposables.previewContent to setContent, and leaves the
 * inflater and container arguments unused.
 */
package co.calrato.mobile.plus.presentation

import unnamed.Hilt_FannarFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import unnamed.FannarFragmentComposables

@AndroidEntryPoint
class FannarFragment : Hilt_FannarFragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        setContent(
            FannarFragmentComposables.previewContent
        )
    }

}
