/*
 * Describes a customer deposit account; only its title and state may be null.
 */
package co.calrato.mobile.plus.datasource.network.models.promissory_note

data class CustomerDeposit(
   val depositNumber:String,
   val depositTitle:String?,
   val depositState:String?,
   val depositIban:String
)
