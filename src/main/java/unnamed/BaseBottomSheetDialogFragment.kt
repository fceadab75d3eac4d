/*
 * Abstract bottom sheet dialog that inflates a data-binding layout the subclass picks through
 * layoutId, and hands the host's UICommunicationListener to subclasses. onAttach sets listener
 * before the view exists, and onCreateView sets binding, so binding can be read only after the
 * view is created.
 */
package unnamed

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import co.calrato.mobile.plus.presentation.listener.UICommunicationListener

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseBottomSheetDialogFragment<T : ViewDataBinding> : BottomSheetDialogFragment() {

    abstract val layoutId: Int
    lateinit var binding: T
    lateinit var listener: UICommunicationListener

    fun isDarkMode(): Boolean {
        // Masks uiMode down to its night bits and compares them with the night-yes value.
        return (this.resources?.configuration?.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK)) == Configuration.UI_MODE_NIGHT_YES
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the host does not implement the listener, the failure is only logged and listener
        // stays unset, so a later read throws.
        try {
            listener = context as UICommunicationListener
        } catch (ex: ClassCastException) {
            Log.e("TAG", "$context must implement UICommunicationListener")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment adds the returned root to its container
        // itself.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            layoutId,
            container,
            false
        )
        return binding.root
    }

}
