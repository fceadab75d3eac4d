package co.calrato.mobile.plus.utils.recyclerview

/**
 * Called with the clicked row's position and item.
 */
interface OnRvItemClickListener<T> {
    fun onItemClick(position: Int, item: T)
}
