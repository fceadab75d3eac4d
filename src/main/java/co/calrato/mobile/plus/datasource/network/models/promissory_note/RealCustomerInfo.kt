/*
 * Groups customer details with deposits; only customerType and the deposit list are non-null.
 */
package co.calrato.mobile.plus.datasource.network.models.promissory_note

data class RealCustomerInfo(
    val customerType: String,
    val customerNN: String?,
    var customerSanaCheck: Boolean,
    val customerCellphone: String?,
    val customerFullName: String?,
    val customerAccountNumber: String?,
    val customerAddress: String?,
    val customerPostalCode: String?,
    val customerDeposits: List<CustomerDeposit>
)
