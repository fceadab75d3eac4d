/*
 * Defines the actions the contract list screen sends: one requests a page of loans by its page
 * number, and the other requests a loan's PDF by tracking code and role. Both variants compare by
 * their field values, so two requests built from the same data are equal and hash alike.
 */
package co.calrato.mobile.plus.presentation.modules.contract_signature.contract_list;

import java.util.Objects;

public abstract class ContractListAction {

    public ContractListAction() {
    }

    public static final class GetLoanList extends ContractListAction {
        public final int page;

        public GetLoanList(int page) {
            this.page = page;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof GetLoanList)) return false;
            GetLoanList that = (GetLoanList) o;
            return page == that.page;
        }

        @Override
        public int hashCode() {
            // Integer.hashCode returns the int itself, so GetLoanList(3) hashes to 3, which agrees
            // with equals comparing page alone.
            return Integer.hashCode(page);
        }

        @Override
        public String toString() {
            return "GetLoanList(page=" + page + ")";
        }
    }

    public static final class GetLoanPdfFile extends ContractListAction {
        public final String trackingCode;
        public final String role;

        public GetLoanPdfFile(String trackingCode, String role) {
            this.trackingCode = trackingCode;
            this.role = role;
        }

        public String getTrackingCode() {
            return trackingCode;
        }

        public String getRole() {
            return role;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof GetLoanPdfFile)) return false;
            GetLoanPdfFile that = (GetLoanPdfFile) o;
            // Both fields must match for equality; Objects.equals lets two null values count as a
            // match.
            if (!Objects.equals(trackingCode, that.trackingCode)) return false;
            if (!Objects.equals(role, that.role)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // The hash is 31*h(trackingCode)+h(role); for example, if both field hashes were 1,
            // the result would be 32.
            int result = trackingCode.hashCode();
            result = 31 * result + role.hashCode();
            return result;
        }

        @Override
        public String toString() {
            return "GetLoanPDFFile(trackingCode=" + trackingCode + ", role=" + role + ")";
        }
    }
}
