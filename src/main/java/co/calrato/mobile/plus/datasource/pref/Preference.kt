/*
 * Declares an empty interface with no members, so implementers gain no behaviour.
 */
package co.calrato.mobile.plus.datasource.pref

interface Preference
