/*
 * A LinearLayout that keeps one selected child by index: only the child at position has isSelected
 * true. Each child gets the group's click listener when added, replacing any click listener set on
 * it before. position starts at 0, so the first child added is selected.
 */
package co.calrato.mobile.plus.presentation.custom_views.segmentedbutton

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

/**
 * A row of buttons (its child views) of which one is selected. A tap on a button selects it and
 * hands its position to the position-changed listener.
 */
class SegmentedButtonGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    var position = 0
        private set
    private var onPositionChangedListener: ((Int) -> Unit)? = null

    fun setOnPositionChangedListener(listener: (Int) -> Unit) {
        onPositionChangedListener = listener
    }

    /**
     * Selects the button at position without telling the listener; a plain row has no animation,
     * so animate changes nothing.
     */
    fun setPosition(position: Int, animate: Boolean) {
        // A position outside the children's range leaves none selected, for example 3 with three
        // children.
        this.position = position
        for (i in 0 until childCount) {
            getChildAt(i).isSelected = i == position
        }
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        child.isSelected = indexOfChild(child) == position
        child.setOnClickListener {
            val tapped = indexOfChild(it)
            // Tapping the already-selected button does nothing and does not notify the listener.
            if (tapped != position) {
                setPosition(tapped, false)
                onPositionChangedListener?.invoke(tapped)
            }
        }
    }
}
