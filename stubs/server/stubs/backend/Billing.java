// Stand-in of the app's backend (and of the signing SDK's RA payment), for tests and the start
// command: the payment gateway's billing side.
// A payment (the authentication fee, a promissory note's issuing wage) gets a gateway token and URL
// and stays unpaid until a test's own call, BackendStandIn.markPaid(token), pays it; then it has a
// reference number (rrn).
package stubs.backend;

import com.google.gson.JsonObject;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import okhttp3.HttpUrl;

public final class Billing {

    public static final class Payment {
        public final long id;
        public final String token;
        final Object payer;
        final String validationTime = LocalDateTime.now().plusMinutes(15).withNano(0).toString();
        Long rrn;

        Payment(long id, String token, Object payer) {
            this.id = id;
            this.token = token;
            this.payer = payer;
        }

        /** The reference number, once paid. */
        public Long rrn() {
            return rrn;
        }

        public boolean paid() {
            return rrn != null;
        }
    }

    private final Map<String, Payment> payments = new LinkedHashMap<>();
    private final SecureRandom random = new SecureRandom();

    public Payment open(Object payer) {
        Payment payment = new Payment(payments.size() + 1, UUID.randomUUID().toString(), payer);
        payments.put(payment.token, payment);
        return payment;
    }

    /** Returns the payment's reference number, which the gateway hands back to the app. */
    public long markPaid(String token) {
        Payment payment = payments.get(token);
        if (payment == null) throw new IllegalArgumentException("No payment with token " + token);
        if (payment.rrn == null) payment.rrn = 100_000_000_000L + Math.floorMod(random.nextLong(), 900_000_000_000L);
        return payment.rrn;
    }

    /** The newest payment of the payer, or null. */
    public Payment latest(Object payer) {
        Payment last = null;
        for (Payment p : payments.values()) if (p.payer == payer) last = p;
        return last;
    }

    /** {token, url, validationTime}: where the app sends the user to pay. */
    static JsonObject gateway(Payment payment, HttpUrl base) {
        JsonObject answer = new JsonObject();
        answer.addProperty("token", payment.token);
        answer.addProperty("url", base.resolve("ipg/" + payment.token).toString());
        answer.addProperty("validationTime", payment.validationTime);
        return answer;
    }
}
