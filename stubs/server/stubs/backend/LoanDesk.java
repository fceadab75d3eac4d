// Stand-in of the app's backend, for tests and the start command: the loans of dot-customer-loan/*.
// A loan, opened by the bank's side (BackendStandIn.openLoan), is looked up by its tracking code by
// its applicant or guarantors; each signs once; once all have signed the bank signs. Its contract
// and signed contract are PDFs the stand-in writes.
package stubs.backend;

import static stubs.backend.Exchange.notFound;
import static stubs.backend.Exchange.refuse;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class LoanDesk {

    private static final class Party {
        final int id;
        final String role;
        final String nationalCode;
        String signDate;

        Party(int id, String role, String nationalCode) {
            this.id = id;
            this.role = role;
            this.nationalCode = nationalCode;
        }
    }

    private static final class Loan {
        final long id;
        final String trackingCode;
        final List<Party> parties = new ArrayList<>();

        Loan(long id, String trackingCode) {
            this.id = id;
            this.trackingCode = trackingCode;
        }

        String status() {
            if (parties.get(0).signDate == null) return "SUBMITTED";
            long guarantorsSigned = parties.stream().skip(1).filter(p -> p.signDate != null).count();
            if (guarantorsSigned == parties.size() - 1) return "SIGNED_BY_BANK";
            return guarantorsSigned == 0 ? "SIGNED_BY_OWNER" : "SIGNED_BY_GUARANTOR_" + guarantorsSigned;
        }
    }

    private final Map<String, Loan> loans = new LinkedHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int nextPartyId = 1;

    String open(String applicantNationalCode, String... guarantorNationalCodes) {
        String trackingCode;
        do {
            trackingCode = String.format("%012d", Math.floorMod(random.nextLong(), 1_000_000_000_000L));
        } while (loans.containsKey(trackingCode));
        Loan loan = new Loan(loans.size() + 1, trackingCode);
        loan.parties.add(new Party(nextPartyId++, "APPLICANT", applicantNationalCode));
        for (String guarantor : guarantorNationalCodes) {
            loan.parties.add(new Party(nextPartyId++, "GUARANTOR", guarantor));
        }
        loans.put(trackingCode, loan);
        return trackingCode;
    }

    JsonObject load(BackendStandIn.Customer customer, String trackingCode) {
        Loan loan = loanOf(customer, trackingCode);
        JsonObject answer = new JsonObject();
        answer.addProperty("trackingCode", loan.trackingCode);
        answer.addProperty("contract", Pdf.base64(contract(loan, false)));
        return answer;
    }

    JsonObject sign(BackendStandIn.Customer customer, String trackingCode) {
        Loan loan = loanOf(customer, trackingCode);
        Party party = partyOf(loan, customer);
        if (party.signDate != null) throw refuse("LOAN_ALREADY_SIGNED", "این قرارداد را قبلاً امضا کرده‌اید.");
        party.signDate = LocalDate.now().toString();
        JsonObject answer = new JsonObject();
        answer.addProperty("trackingCode", loan.trackingCode);
        answer.addProperty("status", loan.status());
        answer.addProperty("signedPdf", Pdf.base64(contract(loan, true)));
        return answer;
    }

    JsonObject file(BackendStandIn.Customer customer, String trackingCode) {
        Loan loan = loanOf(customer, trackingCode);
        if (loan.parties.stream().allMatch(p -> p.signDate == null)) {
            throw refuse("LOAN_NOT_SIGNED", "این قرارداد هنوز امضا نشده است.");
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("trackingCode", loan.trackingCode);
        answer.addProperty("signedPdf", Pdf.base64(contract(loan, true)));
        return answer;
    }

    JsonObject search(BackendStandIn.Customer customer, String role, long page, long pageSize) {
        List<Loan> found = loans.values().stream()
                .filter(l -> l.parties.stream().anyMatch(p -> p.role.equals(role) && p.nationalCode.equals(customer.nationalCode)))
                .toList();
        return Exchange.page(found, page, pageSize, loan -> {
            JsonObject item = new JsonObject();
            item.addProperty("id", loan.id);
            item.addProperty("status", loan.status());
            item.addProperty("trackingCode", loan.trackingCode);
            JsonArray beneficiaries = new JsonArray();
            for (Party p : loan.parties) {
                JsonObject b = new JsonObject();
                b.addProperty("id", p.id);
                b.addProperty("role", p.role);
                b.addProperty("nationalCode", p.nationalCode);
                b.addProperty("signDate", p.signDate);
                beneficiaries.add(b);
            }
            item.add("beneficiaries", beneficiaries);
            return item;
        });
    }

    private Loan loanOf(BackendStandIn.Customer customer, String trackingCode) {
        Loan loan = loans.get(trackingCode);
        if (loan == null) throw notFound("قراردادی با این کد رهگیری یافت نشد.");
        partyOf(loan, customer);
        return loan;
    }

    private static Party partyOf(Loan loan, BackendStandIn.Customer customer) {
        return loan.parties.stream().filter(p -> p.nationalCode.equals(customer.nationalCode)).findFirst()
                .orElseThrow(() -> refuse("LOAN_NOT_YOURS", "شما طرف این قرارداد نیستید."));
    }

    private static List<String> contract(Loan loan, boolean withSignatures) {
        List<String> lines = new ArrayList<>(List.of("Loan contract", "Tracking code: " + loan.trackingCode));
        for (Party p : loan.parties) {
            lines.add(p.role + " " + p.nationalCode
                    + (withSignatures && p.signDate != null ? " - signed on " + p.signDate : ""));
        }
        if (withSignatures && loan.status().equals("SIGNED_BY_BANK")) lines.add("BANK - signed");
        return lines;
    }
}
