/*
 * Marker interface with no members; implementing it adds no methods.
 */
package co.calrato.mobile.plus.utils.state

interface AreYouSureCallback
