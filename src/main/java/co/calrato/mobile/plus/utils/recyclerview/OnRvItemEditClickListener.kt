package co.calrato.mobile.plus.utils.recyclerview

/**
 * Called with the position and item of the row whose edit button was clicked.
 */
interface OnRvItemEditClickListener<T> {
    fun onItemEditClick(position: Int, item: T)
}
