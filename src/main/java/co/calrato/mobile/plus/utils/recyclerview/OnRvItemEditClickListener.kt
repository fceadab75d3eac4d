package co.calrato.mobile.plus.utils.recyclerview

/**
 * The clicked item is passed as Any?, so implementations cast it.
 */
interface OnRvItemEditClickListener<T> {
    fun onItemEditClick(position: Int, item: Any?)
}
