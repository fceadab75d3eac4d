// Stand-in of the app's backend, for tests and the start command: a MockWebServer on loopback that
// answers the paths of the app's Retrofit services (dot-sso/*, including ra/* and ekyc,
// dot-customer-loan/*, dot-promissory-note/*) from what it keeps in memory: users and their one-time
// codes (sent through SmsOutbox), bearer tokens, customers, app info, addresses, payments (a billing
// stand-in: unpaid until a test calls markPaid), loans, promissory notes, drafts, guarantees and
// certificates.
// A test: `BackendStandIn backend = new BackendStandIn(new SmsOutbox(false));
//          System.setProperty("calrato.baseUrl", backend.start());` ... `backend.stop()`.
// The start command: `main [port] [nationalCode ...]` prints the base URL to pass as -Dcalrato.baseUrl
// and each SMS; -Dstubs.backend.appVersion sets the app version it names as current (setAppVersion).
package stubs.backend;

import static stubs.backend.Exchange.notFound;
import static stubs.backend.Exchange.refuse;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public final class BackendStandIn extends Dispatcher {

    static final class Customer {
        final long id;
        final String customerNumber;
        final String nationalCode;
        final String mobileNumber;
        final String latinFirstName;
        final String latinLastName;
        boolean mobileNumberVerified;
        String authenticationId;

        Customer(long id, String nationalCode, String mobileNumber, String latinFirstName, String latinLastName) {
            this.id = id;
            // Zero-padded to ten digits, so id 7 gives "0000000007" and its deposit number
            // "0000000007-1".
            this.customerNumber = String.format("%010d", id);
            this.nationalCode = nationalCode;
            this.mobileNumber = mobileNumber;
            this.latinFirstName = latinFirstName;
            this.latinLastName = latinLastName;
        }

        String fullName() {
            return latinFirstName + " " + latinLastName;
        }

        /** The IBAN of the customer's one deposit account (IR, mod-97 check digits, 22-digit account). */
        String iban() {
            String account = "0620000000" + String.format("%012d", id);
            int check = 98 - new java.math.BigInteger(account + "182700").mod(java.math.BigInteger.valueOf(97)).intValue();
            return String.format("IR%02d%s", check, account);
        }
    }

    static final class User {
        final String userId = UUID.randomUUID().toString();
        final String username;
        String password;
        final Customer customer;
        boolean verified;

        User(String username, String password, Customer customer) {
            this.username = username;
            this.password = password;
            this.customer = customer;
        }
    }

    private enum Purpose { REGISTER, LOGIN, RESET }

    private record Otp(String id, String code, Purpose purpose, User user) {}

    private record Address(String address, String province, String township, String locality) {}

    static final long AUTHENTICATION_FEE = 500_000L;
    static final long DIGITAL_SIGNATURE_FEE = 250_000L;
    /** The bank's organisation, to which every user of the app belongs. */
    static final long BANK_ORG_ID = 1L;

    private final SmsOutbox sms;
    private final MockWebServer server = new MockWebServer();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, User> users = new HashMap<>();
    private final Map<String, Customer> customers = new HashMap<>();
    private final Map<String, Otp> otps = new HashMap<>();
    private final Map<String, User> tokens = new HashMap<>();
    private final Billing billing = new Billing();
    private final Map<String, Address> addresses = new HashMap<>();
    private final java.util.Set<String> sanaCodes = new java.util.HashSet<>();
    private final Map<String, String> postalCodes = new HashMap<>();
    private final LoanDesk loans = new LoanDesk();
    private final PromissoryDesk promissory = new PromissoryDesk(billing);
    private final RaDesk ra = new RaDesk(billing);
    private long nextId = 1;
    private String appVersion = System.getProperty("stubs.backend.appVersion", "1.2.12");
    private boolean forceUpdate = true;

    public BackendStandIn(SmsOutbox sms) {
        this.sms = sms;
        addresses.put("1917713511", new Address("تهران، خیابان شریعتی، کوچه یاس، پلاک ۱۲", "تهران", "شمیرانات", "تهران"));
        addresses.put("8173893654", new Address("اصفهان، خیابان چهارباغ عباسی، پلاک ۴۰", "اصفهان", "اصفهان", "اصفهان"));
        addresses.put("7134845791", new Address("شیراز، بلوار زند، کوچه ۸، پلاک ۳", "فارس", "شیراز", "شیراز"));
        server.setDispatcher(this);
    }

    /** Starts on a free loopback port; returns the base URL for the system property calrato.baseUrl. */
    public String start() throws IOException {
        return start(0);
    }

    public String start(int port) throws IOException {
        server.start(port);
        return server.url("/").toString();
    }

    public void stop() throws IOException {
        server.shutdown();
    }

    public SmsOutbox sms() {
        return sms;
    }

    /** The app version that dot-sso/appInfo/ANDROID names as current, and whether others must update. */
    public synchronized void setAppVersion(String version, boolean forceUpdate) {
        this.appVersion = version;
        this.forceUpdate = forceUpdate;
    }

    /** The billing side: the payment with this gateway token is paid (returns its reference number). Nothing else marks one paid. */
    public synchronized long markPaid(String token) {
        return billing.markPaid(token);
    }

    /** The judiciary's side: this national code holds a Sana code (current customer info's hasSanaCode). */
    public synchronized void registerSana(String nationalCode) {
        sanaCodes.add(nationalCode);
    }

    /** The bank's side: the customer's address on file is that of this postal code (current customer info's address). */
    public synchronized void registerAddress(String nationalCode, String postalCode) {
        postalCodes.put(nationalCode, postalCode);
    }

    /** The bank's side: opens a loan for the applicant with these guarantors; returns its tracking code. */
    public synchronized String openLoan(String applicantNationalCode, String... guarantorNationalCodes) {
        return loans.open(applicantNationalCode, guarantorNationalCodes);
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        // The leading slash is dropped so the switch keys carry none, and encodedPath excludes any
        // query string.
        String path = request.getRequestUrl().encodedPath().substring(1);
        String contentType = request.getHeader("Content-Type");
        // Multipart bodies are not read as text. Reading a clone of the okio buffer leaves the
        // original body unread for handlers that read the request themselves, such as
        // submitWithFiles.
        String text = contentType != null && contentType.startsWith("multipart/")
                ? "" : request.getBody().clone().readString(StandardCharsets.UTF_8);
        try {
            // This is the same monitor that the public synchronized methods take, so every map and
            // desk is used under one lock.
            synchronized (this) {
                return Exchange.ok(answer(path, new Exchange(text), request));
            }
        } catch (Exchange.Refusal refusal) {
            MockResponse error = Exchange.error(refusal.status, refusal.errorCode, refusal.getMessage());
            return refusal.status == 401 ? error.setHeader("WWW-Authenticate", "Bearer") : error;
        } catch (RuntimeException e) {
            return Exchange.error(400, "INVALID_REQUEST", "درخواست نامعتبر است.");
        }
    }

    private Object answer(String path, Exchange in, RecordedRequest request) {
        // These paths answer without a token; every other path needs a known bearer token.
        switch (path) {
            case "dot-sso/appInfo/ANDROID": return appInfo();
            case "dot-sso/user/register": return register(in);
            case "dot-sso/user/verify": return verify(in);
            case "dot-sso/user/login": return login(in);
            case "dot-sso/user/token": return token(in);
            case "dot-sso/user/forgetPassword": return forgetPassword(in);
            case "dot-sso/user/resetPassword": return resetPassword(in);
            default: break;
        }
        String authorization = request.getHeader("Authorization");
        User caller = authorization == null ? null : tokens.get(authorization.replaceFirst("^Bearer ", ""));
        if (caller == null) {
            throw new Exchange.Refusal(401, "UNAUTHORIZED", "ابتدا وارد شوید.");
        }
        Customer customer = caller.customer;
        switch (path) {
            case "dot-sso/user/currentCustomerInfo":
            // Both paths return the current info; the update's body is not read.
            case "dot-sso/user/updateCustomerInfo": return customerInfo(customer);
            case "dot-sso/user/currentUser": return currentUser(caller);
            case "dot-sso/user/updateAuthentication":
                customer.authenticationId = in.text("uuid");
                return new JsonObject();
            case "dot-sso/findAddress": return findAddress(in);
            case "dot-sso/payment/ipgTokenUrl": return paymentUrl(caller);
            case "dot-sso/payment/inquiryPayment": return paymentInquiry(caller);
            case "dot-customer-loan/load": return loans.load(customer, in.text("trackingCode"));
            case "dot-customer-loan/sign": return loans.sign(customer, in.text("trackingCode"));
            case "dot-customer-loan/getFile": return loans.file(customer, in.text("trackingCode"));
            case "dot-customer-loan/search":
                return loans.search(customer, in.text("role"), in.number("page", 0), in.number("pageSize", 10));
            case "dot-sso/ra/init": return ra.init(customer);
            case "dot-sso/ra/issue": return ra.issue(customer, in.text("csr"), in.text("signatureBase46"));
            case "dot-sso/ra/inquiry": return ra.inquiry(customer, in.text("certificate"));
            case "dot-sso/ra/revoke": return ra.revoke(customer, in.text("certificate"));
            case "dot-sso/ra/changeSignature": return ra.changeSignature(customer, in.text("signatureValue"));
            case "dot-sso/ra/history": return ra.history(customer, in.number("page", 0), in.number("pageSize", 10));
            case "dot-sso/ra/certificateDetail": return ra.detail(customer, in.number("id"));
            case "dot-sso/ekyc/submitWithFiles": return ra.submitWithFiles(caller, request);
            case "dot-promissory-note/publish": return promissory.publish(customer, in);
            case "dot-promissory-note/payment/ipgTokenUrl": return promissory.paymentUrl(customer, in.number("id"), server.url("/"));
            case "dot-promissory-note/loadDraft": return promissory.loadDraft(customer, server.url("/"));
            case "dot-promissory-note/cancel": return promissory.cancel(customer);
            case "dot-promissory-note/publishFinalize": return promissory.publishFinalize(customer, in.number("id"), in.number("rrn"));
            case "dot-promissory-note/inquiry": return promissory.inquiry(customer, in.number("id"), in.text("requestId"));
            case "dot-promissory-note/customerPromissoryList":
                return promissory.list(customer, in.text("role"), in.number("page", 0), in.number("pageSize", 100));
            case "dot-promissory-note/fetchPromissoryNoteDocument": return promissory.document(customer, in.text("promissoryId"));
            case "dot-promissory-note/publishGuarantee": return promissory.publishGuarantee(customer, in);
            case "dot-promissory-note/guaranteeFinalize": return promissory.guaranteeFinalize(customer, in.number("id"));
            default: throw notFound("آدرس درخواست یافت نشد.");
        }
    }

    private JsonObject appInfo() {
        JsonObject version = new JsonObject();
        version.addProperty("version", appVersion);
        version.addProperty("forceUpdate", forceUpdate);
        version.addProperty("description", "نسخه " + appVersion + " برنامه منتشر شده است.");
        version.addProperty("downloadLink", server.url("/app/ANDROID/" + appVersion).toString());
        version.add("changeList", new JsonArray());
        JsonObject info = new JsonObject();
        info.add("version", version);
        info.add("banner", com.google.gson.JsonNull.INSTANCE);
        return info;
    }

    private Object register(Exchange in) {
        String username = in.text("username").toLowerCase(Locale.ROOT);
        String nationalCode = in.text("nationalCode");
        String password = in.text("password");
        if (!password.equals(in.text("passwordConfirm"))) {
            throw refuse("PASSWORD_MISMATCH", "رمز عبور و تکرار آن یکسان نیستند.");
        }
        User existing = users.get(username);
        // An unverified registration under the same username is replaced, together with its
        // customer; a code already sent for it still points at the old user.
        if (existing != null && existing.verified) {
            throw refuse("USERNAME_TAKEN", "این نام کاربری قبلاً ثبت شده است.");
        }
        Customer customer = customers.get(nationalCode);
        if (customer != null && users.values().stream().anyMatch(u -> u.verified && u.customer == customer)) {
            throw refuse("CUSTOMER_REGISTERED", "برای این کد ملی قبلاً حساب کاربری ساخته شده است.");
        }
        // Each accepted registration makes a new customer with the next id, replacing any
        // unverified one for the same national code.
        Customer fresh = new Customer(nextId++, nationalCode, in.text("mobileNumber"),
                in.optText("latinFirstName"), in.optText("latinLastName"));
        customers.put(nationalCode, fresh);
        User user = new User(username, password, fresh);
        users.put(username, user);
        return otpSent(user, Purpose.REGISTER);
    }

    private Object verify(Exchange in) {
        Otp otp = useOtp(in.text("otpUniqueId"), in.text("otpCode"), Purpose.REGISTER);
        otp.user.verified = true;
        otp.user.customer.mobileNumberVerified = true;
        return new JsonObject();
    }

    private Object login(Exchange in) {
        User user = users.get(in.text("username").toLowerCase(Locale.ROOT));
        if (user == null || !user.password.equals(in.text("password"))) {
            throw refuse("INVALID_CREDENTIALS", "نام کاربری یا رمز عبور اشتباه است.");
        }
        if (!user.verified) {
            throw refuse("USER_NOT_VERIFIED", "ثبت‌نام شما هنوز تأیید نشده است.");
        }
        return otpSent(user, Purpose.LOGIN);
    }

    private Object token(Exchange in) {
        Otp otp = useOtp(in.text("otpUniqueId"), in.text("otpCode"), Purpose.LOGIN);
        // 32 hex characters from the UUID plus 1 to 16 from the random long, since toHexString
        // does not pad.
        String token = UUID.randomUUID().toString().replace("-", "") + Long.toHexString(random.nextLong());
        tokens.put(token, otp.user);
        JsonObject answer = new JsonObject();
        answer.addProperty("access_token", token);
        return answer;
    }

    private Object forgetPassword(Exchange in) {
        String nationalCode = in.text("nationalCode");
        String mobileNumber = in.text("mobileNumber");
        User user = users.values().stream()
                .filter(u -> u.verified && u.customer.nationalCode.equals(nationalCode)
                        && u.customer.mobileNumber.equals(mobileNumber))
                .findFirst()
                .orElseThrow(() -> refuse("USER_NOT_FOUND", "کاربری با این کد ملی و شماره همراه یافت نشد."));
        JsonObject sent = otpSent(user, Purpose.RESET);
        JsonObject answer = new JsonObject();
        answer.addProperty("otpId", sent.get("otpUniqueId").getAsString());
        answer.addProperty("done", true);
        answer.add("message", sent.get("message"));
        return answer;
    }

    /**
     * The request's four fields (tag, local, exit, canGo) carry the reset code's id, the code and
     * the new password twice; their names do not say which is which, so the stand-in finds the id
     * of a pending reset among them, then its code, and takes the two left, which must agree.
     */
    private Object resetPassword(Exchange in) {
        List<String> values = new ArrayList<>(List.of(in.text("tag"), in.text("local"), in.text("exit"), in.text("canGo")));
        // The first of the four values that is the id of a pending reset code is taken as the id.
        Otp otp = values.stream().map(otps::get)
                .filter(o -> o != null && o.purpose == Purpose.RESET)
                .findFirst()
                .orElseThrow(() -> refuse("OTP_INVALID", "کد تأیید منقضی شده یا نامعتبر است."));
        values.remove(otp.id);
        // List.remove(Object) drops only the first equal entry, so a password equal to the code
        // still leaves two values to compare.
        if (!values.remove(otp.code)) {
            throw refuse("OTP_INVALID", "کد تأیید نادرست است.");
        }
        if (!values.get(0).equals(values.get(1))) {
            throw refuse("PASSWORD_MISMATCH", "رمز عبور و تکرار آن یکسان نیستند.");
        }
        otps.remove(otp.id);
        otp.user.password = values.get(0);
        JsonObject answer = new JsonObject();
        answer.addProperty("done", true);
        return answer;
    }

    private JsonObject otpSent(User user, Purpose purpose) {
        // Six digits with leading zeros, so a draw of 4213 gives "004213".
        Otp otp = new Otp(UUID.randomUUID().toString(), String.format("%06d", random.nextInt(1_000_000)), purpose, user);
        otps.put(otp.id, otp);
        sms.send(user.customer.mobileNumber, "کد تأیید شما: " + otp.code);
        JsonObject answer = new JsonObject();
        answer.addProperty("otpUniqueId", otp.id);
        // The app's code sheet puts this in its sentence as the number the code went to.
        answer.addProperty("message", user.customer.mobileNumber);
        return answer;
    }

    private Otp useOtp(String id, String code, Purpose purpose) {
        Otp otp = otps.get(id);
        if (otp == null || otp.purpose != purpose) {
            throw refuse("OTP_INVALID", "کد تأیید منقضی شده یا نامعتبر است.");
        }
        if (!otp.code.equals(code)) {
            throw refuse("OTP_INVALID", "کد تأیید نادرست است.");
        }
        // Only a correct code consumes the entry; a wrong one leaves it in place for another try.
        otps.remove(id);
        return otp;
    }

    private JsonObject customerInfo(Customer c) {
        JsonObject info = new JsonObject();
        info.addProperty("id", c.id);
        info.addProperty("customerNumber", c.customerNumber);
        info.addProperty("nationalCode", c.nationalCode);
        for (String unknown : new String[] {"identificationNumber", "firstName", "lastName", "fatherName", "birthDate",
                "phone", "shahab"}) {
            info.add(unknown, JsonNull.INSTANCE); // what registration did not ask for, the bank does not know
        }
        String postalCode = postalCodes.get(c.nationalCode);
        info.addProperty("address", postalCode == null ? null : addresses.get(postalCode).address());
        info.addProperty("postalCode", postalCode);
        info.addProperty("latinFirstName", c.latinFirstName);
        info.addProperty("latinLastName", c.latinLastName);
        info.addProperty("fullname", c.fullName());
        info.addProperty("mobileNumber", c.mobileNumber);
        info.addProperty("customerType", "REAL");
        info.addProperty("mobileNumberVerified", c.mobileNumberVerified);
        info.addProperty("authenticationId", c.authenticationId);
        info.addProperty("hasSanaCode", sanaCodes.contains(c.nationalCode));
        JsonObject deposit = new JsonObject();
        deposit.addProperty("depositId", c.id);
        deposit.addProperty("depositNumber", c.customerNumber + "-1");
        deposit.addProperty("depositTitle", "حساب جاری");
        deposit.addProperty("depositTypeTitle", "جاری");
        deposit.addProperty("depositTypeNumber", "1");
        deposit.addProperty("depositState", "OPEN");
        deposit.addProperty("depositIban", c.iban());
        JsonArray deposits = new JsonArray();
        deposits.add(deposit);
        info.add("deposits", deposits);
        return info;
    }

    private JsonObject currentUser(User user) {
        JsonObject answer = new JsonObject();
        answer.addProperty("userId", user.userId);
        answer.addProperty("orgId", BANK_ORG_ID);
        answer.addProperty("userName", user.username);
        answer.addProperty("firstName", user.customer.latinFirstName);
        answer.addProperty("lastName", user.customer.latinLastName);
        answer.addProperty("nationalCode", user.customer.nationalCode);
        JsonArray roles = new JsonArray();
        JsonObject role = new JsonObject();
        role.addProperty("authority", "ROLE_CUSTOMER");
        roles.add(role);
        answer.add("roles", roles);
        return answer;
    }

    private Object findAddress(Exchange in) {
        Address address = addresses.get(in.text("postalCode"));
        if (address == null) throw refuse("POSTAL_CODE_NOT_FOUND", "آدرسی برای این کد پستی یافت نشد.");
        return address;
    }

    private Object paymentUrl(User user) {
        return Billing.gateway(billing.open(user), server.url("/"));
    }

    private Object paymentInquiry(User user) {
        Billing.Payment last = billing.latest(user);
        JsonObject answer = new JsonObject(); // a user who never paid: unpaid, with the fees to pay
        answer.addProperty("id", last == null ? null : last.id);
        answer.addProperty("hasVerifiedPayment", last != null && last.paid());
        // 500,000 + 250,000 = 750,000, sent whether or not a payment exists.
        answer.addProperty("amount", AUTHENTICATION_FEE + DIGITAL_SIGNATURE_FEE);
        answer.addProperty("authenticationFee", AUTHENTICATION_FEE);
        answer.addProperty("digitalSignatureFee", DIGITAL_SIGNATURE_FEE);
        return answer;
    }

    /** The start command: `[port] [applicantNationalCode ...]` opens one loan per national code given. */
    public static void main(String[] args) throws IOException, InterruptedException {
        BackendStandIn backend = new BackendStandIn(new SmsOutbox(true));
        // Port 0 lets MockWebServer pick a free port.
        String baseUrl = backend.start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Backend stand-in at " + baseUrl + " (run the app with -Dcalrato.baseUrl=" + baseUrl + ")");
        for (int i = 1; i < args.length; i++) {
            System.out.println("Loan for " + args[i] + ": tracking code " + backend.openLoan(args[i]));
        }
        // Joining the current thread never returns, so the server runs until the process is
        // killed.
        Thread.currentThread().join();
    }
}
