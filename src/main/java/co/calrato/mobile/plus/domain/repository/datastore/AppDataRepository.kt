/*
 * Declares an interface with no members, so implementing it requires no methods.
 */
package co.calrato.mobile.plus.domain.repository.datastore

interface AppDataRepository {

}
