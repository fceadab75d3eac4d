package co.calrato.mobile.plus.utils.recyclerview

/**
 * Called with the position and item of the row whose remove button was clicked.
 */
interface OnRvItemRemoveClickListener<T> {
    fun onItemRemoveClick(position: Int, item: T)
}
