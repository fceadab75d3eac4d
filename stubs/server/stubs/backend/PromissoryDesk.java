// Stand-in of the app's backend, for tests and the start command: the electronic promissory notes of
// dot-promissory-note/*. A published note is the issuer's draft until its issuing wage is paid
// (Billing: only a test's markPaid pays it) and it is finalized with the payment's rrn; a finalized
// note can be guaranteed (publishGuarantee, then guaranteeFinalize by the guarantor). Notes are
// listed per role (ISSUER, CURRENT_OWNER, GUARANTOR); their documents are PDFs the stand-in writes.
package stubs.backend;

import static stubs.backend.Exchange.notFound;
import static stubs.backend.Exchange.refuse;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;
import okhttp3.HttpUrl;

final class PromissoryDesk {

    private static final class Note {
        final long id;
        final String requestId = UUID.randomUUID().toString();
        final String promissoryId;
        final BackendStandIn.Customer issuer;
        final JsonObject request;
        final LocalDateTime created = LocalDateTime.now().withNano(0);
        final List<BackendStandIn.Customer> guarantors = new ArrayList<>();
        String status = "PUBLISHED";
        Billing.Payment wage;

        Note(long id, String promissoryId, BackendStandIn.Customer issuer, JsonObject request) {
            this.id = id;
            this.promissoryId = promissoryId;
            this.issuer = issuer;
            this.request = request;
        }

        String field(String name) {
            JsonElement e = request.get(name);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }

        long amount() {
            return request.get("amount").getAsLong();
        }
    }

    private record Guarantee(long id, Note note, BackendStandIn.Customer guarantor, JsonObject request) {}

    private final Billing billing;
    private final Map<Long, Note> notes = new LinkedHashMap<>();
    private final Map<Long, Guarantee> guarantees = new LinkedHashMap<>();
    private long nextId = 1;

    PromissoryDesk(Billing billing) {
        this.billing = billing;
    }

    JsonObject publish(BackendStandIn.Customer issuer, Exchange in) {
        in.text("iban");
        if (in.number("amount") <= 0) throw refuse("INVALID_AMOUNT", "مبلغ سفته نامعتبر است.");
        long id = nextId++;
        Note note = new Note(id, String.format("1%015d", id), issuer, in.json());
        notes.put(id, note);
        JsonObject answer = published(note, note.id, note.status);
        answer.addProperty("unsignedPdf", Pdf.base64(document(note, "Promissory note (unsigned)")));
        return answer;
    }

    JsonObject paymentUrl(BackendStandIn.Customer caller, long id, HttpUrl base) {
        Note note = draftOf(caller, id);
        if (note.wage == null || note.wage.paid()) note.wage = billing.open(note);
        return Billing.gateway(note.wage, base);
    }

    JsonObject loadDraft(BackendStandIn.Customer caller, HttpUrl base) {
        Note note = currentDraft(caller);
        JsonObject info = new JsonObject();
        info.addProperty("id", note.id);
        info.addProperty("requestId", note.requestId);
        info.addProperty("promissoryId", note.promissoryId);
        info.addProperty("unsignedPdf", Pdf.base64(document(note, "Promissory note (unsigned)")));
        info.addProperty("status", note.status);
        info.add("amountInfo", wageOf(note));
        JsonObject answer = new JsonObject();
        answer.add("promissoryNoteInfo", info);
        if (note.wage == null) note.wage = billing.open(note);
        answer.addProperty("rrn", note.wage.paid() ? String.valueOf(note.wage.rrn) : null);
        answer.add("ipgUrlInfo", note.wage.paid() ? JsonNull.INSTANCE : Billing.gateway(note.wage, base));
        return answer;
    }

    JsonObject cancel(BackendStandIn.Customer caller) {
        Note note = currentDraft(caller);
        note.status = "CANCELLED";
        JsonObject answer = new JsonObject();
        answer.addProperty("requestId", note.requestId);
        answer.addProperty("done", true);
        return answer;
    }

    JsonObject publishFinalize(BackendStandIn.Customer caller, long id, long rrn) {
        Note note = draftOf(caller, id);
        if (note.wage == null || !note.wage.paid()) {
            throw refuse("promissory_13", "کارمزد صدور سفته پرداخت نشده است.");
        }
        if (note.wage.rrn != rrn) throw refuse("promissory_30", "شماره مرجع پرداخت با پرداخت این سفته یکی نیست.");
        note.status = "FINALIZED";
        return signed(note);
    }

    JsonObject inquiry(BackendStandIn.Customer caller, long id, String requestId) {
        Note note = notes.get(id);
        if (note == null || !note.requestId.equals(requestId) || !isParty(note, caller)) {
            throw notFound("سفته‌ای با این مشخصات یافت نشد.");
        }
        JsonObject answer = published(note, note.id, note.status);
        answer.addProperty("amount", note.amount());
        answer.addProperty("paymentStatus", note.wage != null && note.wage.paid() ? "PAID" : "UNPAID");
        answer.add("paymentComments", JsonNull.INSTANCE); // the gateway leaves no comment
        return answer;
    }

    JsonObject list(BackendStandIn.Customer caller, String role, long page, long pageSize) {
        Predicate<Note> ofRole = switch (role) {
            case "ISSUER" -> n -> n.issuer == caller;
            case "CURRENT_OWNER" -> n -> caller.nationalCode.equals(n.field("recipientNationalCode"));
            case "GUARANTOR" -> n -> n.guarantors.contains(caller);
            default -> throw refuse("INVALID_REQUEST", "نقش نامعتبر است.");
        };
        List<Note> found = notes.values().stream()
                .filter(n -> !n.status.equals("PUBLISHED") && !n.status.equals("CANCELLED"))
                .filter(ofRole).toList();
        JsonArray list = new JsonArray();
        found.stream().skip(page * pageSize).limit(pageSize).forEach(n -> list.add(item(n)));
        JsonObject answer = new JsonObject();
        answer.addProperty("count", found.size());
        answer.add("list", list);
        return answer;
    }

    JsonObject document(BackendStandIn.Customer caller, String promissoryId) {
        Note note = notes.values().stream()
                .filter(n -> n.promissoryId.equals(promissoryId) && !n.status.equals("PUBLISHED") && isParty(n, caller))
                .findFirst().orElseThrow(() -> notFound("سندی برای این سفته یافت نشد."));
        JsonObject answer = new JsonObject();
        answer.addProperty("multiSignedPdf", signed(note).get("multiSignedPdf").getAsString());
        return answer;
    }

    JsonObject publishGuarantee(BackendStandIn.Customer guarantor, Exchange in) {
        String promissoryId = in.text("promissoryId");
        String issuerNationalCode = in.text("issuerNationalCode");
        in.text("guarantorIban");
        in.text("guarantorAddress");
        Note note = notes.values().stream()
                .filter(n -> n.promissoryId.equals(promissoryId) && n.issuer.nationalCode.equals(issuerNationalCode)
                        && (n.status.equals("FINALIZED") || n.status.equals("GUARANTEE_FINALIZED")))
                .findFirst().orElseThrow(() -> refuse("PROMISSORY_NOT_FOUND", "سفته نهایی‌شده‌ای با این شناسه و کد ملی صادرکننده یافت نشد."));
        if (note.issuer == guarantor || note.guarantors.contains(guarantor)) {
            throw refuse("GUARANTOR_NOT_ALLOWED", "شما نمی‌توانید ضامن این سفته باشید.");
        }
        Guarantee guarantee = new Guarantee(nextId++, note, guarantor, in.json());
        guarantees.put(guarantee.id, guarantee);
        JsonObject answer = published(note, guarantee.id, "GUARANTEE_PUBLISHED");
        JsonObject guaranteed = new JsonObject(); // a guarantee carries no wage: its amount is the sum guaranteed, the note's
        for (String part : List.of("baseAmount", "totalAmount")) guaranteed.addProperty(part, String.valueOf(note.amount()));
        guaranteed.addProperty("tax", "0");
        answer.add("amount", guaranteed);
        return answer;
    }

    JsonObject guaranteeFinalize(BackendStandIn.Customer caller, long id) {
        Guarantee guarantee = guarantees.get(id);
        if (guarantee == null || guarantee.guarantor != caller) throw notFound("درخواست ضمانت یافت نشد.");
        guarantees.remove(id);
        guarantee.note.guarantors.add(caller);
        guarantee.note.status = "GUARANTEE_FINALIZED";
        return signed(guarantee.note);
    }

    private Note currentDraft(BackendStandIn.Customer caller) {
        Note last = null;
        for (Note n : notes.values()) if (n.issuer == caller && n.status.equals("PUBLISHED")) last = n;
        if (last == null) throw notFound("پیش‌نویس سفته‌ای وجود ندارد.");
        return last;
    }

    private Note draftOf(BackendStandIn.Customer caller, long id) {
        Note note = notes.get(id);
        if (note == null || note.issuer != caller) throw notFound("سفته‌ای با این شناسه یافت نشد.");
        if (!note.status.equals("PUBLISHED")) throw refuse("PROMISSORY_NOT_DRAFT", "این سفته پیش‌نویس نیست.");
        return note;
    }

    private static boolean isParty(Note n, BackendStandIn.Customer c) {
        return n.issuer == c || c.nationalCode.equals(n.field("recipientNationalCode")) || n.guarantors.contains(c);
    }

    /** The issuing wage: 0.05% of the amount, with 10% tax. */
    private static JsonObject wageOf(Note note) {
        long base = Math.max(note.amount() / 2000, 1);
        JsonObject wage = new JsonObject();
        wage.addProperty("baseAmount", String.valueOf(base));
        wage.addProperty("tax", String.valueOf(base / 10));
        wage.addProperty("totalAmount", String.valueOf(base + base / 10));
        return wage;
    }

    private static JsonObject published(Note note, long id, String status) {
        JsonObject answer = new JsonObject();
        answer.addProperty("id", id);
        answer.addProperty("promissoryId", note.promissoryId);
        answer.addProperty("requestId", note.requestId);
        answer.addProperty("iban", note.field("iban"));
        answer.addProperty("status", status);
        answer.add("amount", wageOf(note));
        answer.addProperty("recipientNationalId", note.field("recipientNationalCode"));
        answer.addProperty("recipientPhone", note.field("recipientPhone"));
        answer.addProperty("recipientFullname", note.field("recipientFullName"));
        answer.addProperty("recipientType", note.field("recipientType"));
        answer.addProperty("paymentPlace", note.field("paymentPlace"));
        answer.addProperty("dueDate", note.field("dueDate"));
        answer.addProperty("description", note.field("description"));
        answer.add("transferable", note.request.get("transferable"));
        answer.addProperty("issuerAddress", note.field("issuerAddress"));
        return answer;
    }

    private JsonObject item(Note n) {
        JsonObject item = new JsonObject();
        item.addProperty("issuerType", "REAL");
        item.addProperty("issuerSanaCheck", false);
        for (String unknown : List.of("issuerPostalCode", "clientName", "enClientName", "enAgentName", "tpn")) {
            item.add(unknown, JsonNull.INSTANCE); // what the stand-in does not keep, it answers as null
        }
        item.addProperty("issuerCellphone", n.issuer.mobileNumber);
        item.addProperty("issuerFullName", n.issuer.fullName());
        item.addProperty("issuerAddress", n.field("issuerAddress"));
        item.addProperty("recipientType", n.field("recipientType"));
        item.addProperty("recipientCellphone", n.field("recipientPhone"));
        item.addProperty("recipientFullName", n.field("recipientFullName"));
        item.addProperty("paymentPlace", n.field("paymentPlace"));
        item.addProperty("amount", n.amount());
        item.addProperty("remainingAmount", n.amount());
        item.addProperty("dueDate", n.field("dueDate"));
        item.addProperty("description", n.field("description"));
        item.add("transferable", n.request.get("transferable"));
        item.addProperty("state", n.status);
        item.addProperty("isGuaranteed", !n.guarantors.isEmpty());
        item.addProperty("isEndorsed", false);
        item.addProperty("creationDate", n.created.toLocalDate().toString());
        item.addProperty("creationTime", n.created.toLocalTime().toString());
        item.addProperty("paymentId", n.wage == null ? null : n.wage.id);
        item.addProperty("promissoryId", n.promissoryId);
        item.addProperty("issuerNN", n.issuer.nationalCode);
        item.addProperty("issuerAccountNumber", n.field("iban"));
        item.addProperty("recipientNN", n.field("recipientNationalCode"));
        return item;
    }

    private static JsonObject signed(Note note) {
        List<String> lines = document(note, "Promissory note " + note.promissoryId);
        lines.add("Signed by issuer " + note.issuer.nationalCode);
        for (BackendStandIn.Customer g : note.guarantors) lines.add("Guaranteed and signed by " + g.nationalCode);
        JsonObject answer = new JsonObject();
        answer.addProperty("promissoryId", note.promissoryId);
        answer.addProperty("multiSignedPdf", Pdf.base64(lines));
        return answer;
    }

    private static List<String> document(Note note, String title) {
        return new ArrayList<>(List.of(title,
                "Amount: " + note.amount() + " IRR",
                "Issuer: " + note.issuer.nationalCode + " (" + note.issuer.fullName() + ")",
                "Recipient: " + note.field("recipientNationalCode"),
                "Due: " + (note.field("dueDate") == null ? "on demand" : note.field("dueDate")),
                "Payable to IBAN: " + note.field("iban")));
    }
}
