/*
 * An empty interface with no members, usable only as a type.
 */
package co.calrato.mobile.plus.utils.recyclerview

interface DragHandler
