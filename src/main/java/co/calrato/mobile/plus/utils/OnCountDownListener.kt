/*
 * Declares no members, so it adds no behavior and serves only as a type.
 */
package co.calrato.mobile.plus.utils

interface OnCountDownListener
