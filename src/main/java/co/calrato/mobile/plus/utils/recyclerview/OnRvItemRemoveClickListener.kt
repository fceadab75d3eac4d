package co.calrato.mobile.plus.utils.recyclerview

/**
 * The removed item comes as Any? alongside its adapter position.
 */
interface OnRvItemRemoveClickListener<T> {
    fun onItemRemoveClick(position: Int, item: Any?)
}
