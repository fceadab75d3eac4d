package co.calrato.userinfo

/**
 * Empty interface, so implementers get no members to provide.
 */
interface UserDataSource
