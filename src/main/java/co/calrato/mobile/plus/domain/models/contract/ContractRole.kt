/*
 * Two contract roles whose toString returns a fixed Persian label, so use name for a stable
 * identifier.
 */
package co.calrato.mobile.plus.domain.models.contract

enum class ContractRole {
  Owner, Guarantor;

  override fun toString(): String {
    return when (this) {
      Owner -> "گیرنده تسهیلات"
      Guarantor -> "ضمانت کننده"
    }
  }
}
