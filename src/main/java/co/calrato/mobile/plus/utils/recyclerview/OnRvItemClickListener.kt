package co.calrato.mobile.plus.utils.recyclerview

/**
 * item arrives as Any?, so the receiver must cast it to the expected type.
 */
interface OnRvItemClickListener<T> {
    fun onItemClick(position: Int, item: Any?)
}
