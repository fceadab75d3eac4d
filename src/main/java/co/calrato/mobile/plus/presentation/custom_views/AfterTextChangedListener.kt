/*
 * Declares one callback, onResult, that receives a result as a String.
 */
package co.calrato.mobile.plus.presentation.custom_views

interface AfterTextChangedListener {
    fun onResult(result: String)
}
