/*
 * Holds the fully qualified class name of the loan list view model in a static, non-final string.
 */
package unnamed;

public abstract class ViewModelClassNames3 {
  public static String loanListViewModelClassName = "co.calrato.mobile.plus.presentation.modules.contract_signature.contract_list.LoanListViewModel";
}
