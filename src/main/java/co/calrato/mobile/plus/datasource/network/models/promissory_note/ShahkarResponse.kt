/*
 * Wraps one boolean result in an immutable value whose copy() can change only that flag.
 */
package co.calrato.mobile.plus.datasource.network.models.promissory_note

data class ShahkarResponse (
    val shahkarResult: Boolean
)
