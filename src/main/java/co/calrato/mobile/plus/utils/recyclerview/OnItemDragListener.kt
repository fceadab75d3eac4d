/*
 * Has no members; implementing it adds no methods or behavior.
 */
package co.calrato.mobile.plus.utils.recyclerview

interface OnItemDragListener
