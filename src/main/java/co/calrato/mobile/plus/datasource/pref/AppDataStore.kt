/*
 * Declares an empty marker interface with no members for implementers to provide.
 */
package co.calrato.mobile.plus.datasource.pref

interface AppDataStore
