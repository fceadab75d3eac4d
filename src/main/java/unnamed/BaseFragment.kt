/*
 * Ties one binding to each view lifecycle: it is made in onCreateView, handed to initViews in
 * onViewCreated and dropped in onDestroyView, so reading binding outside that span throws
 * NullPointerException. Subclasses give the layout through the constructor and may override the
 * two exit actions.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import co.calrato.mobile.plus.presentation.listener.UICommunicationListener

/**
 * Inflates layoutRes with data binding, hands the binding to initViews once the view exists and
 * keeps the hosting activity as the UICommunicationListener (toolbar, loading, bottom navigation).
 */
abstract class BaseFragment<VB : ViewDataBinding>(@LayoutRes private val layoutRes: Int) : Fragment() {

    private var _binding: VB? = null

    /** Valid between onCreateView and onDestroyView. */
    val binding: VB get() = _binding!!

    lateinit var uiCommunicationListener: UICommunicationListener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException unless the host activity implements UICommunicationListener.
        uiCommunicationListener = context as UICommunicationListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The root is returned unattached because the fragment manager adds it to the container
        // itself.
        _binding = DataBindingUtil.inflate(inflater, layoutRes, container, false)
        // This is the view's lifecycle, so LiveData bound in the layout stops at onDestroyView
        // rather than when the fragment itself is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.initViews()
    }

    abstract fun VB.initViews()

    /** True while the view and its binding exist (between onCreateView and onDestroyView). */
    fun isViewReady(): Boolean = _binding != null

    open fun navigateBack() {
        // Nothing happens when findNavControllerOrNull returns null.
        findNavControllerOrNull()?.navigateUp()
    }

    open fun closeAndExit() {
        requireActivity().finish()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
