/*
 * Declares an internal interface with no members.
 */
package co.calrato.mobile.plus.presentation.listener

internal interface UISourceListener
