// Stand-in of the app's backend, for tests and the start command: the SMS gateway that the stand-in
// "sends" its one-time codes through. It keeps every message in memory for a test or the start
// command to read; nothing leaves the machine.
package stubs.backend;

import java.util.ArrayList;
import java.util.List;

public final class SmsOutbox {

    public record Sms(String phone, String text) {}

    private final List<Sms> sent = new ArrayList<>();
    private final boolean echo;

    /** echo: also print each message on standard output (the start command). */
    public SmsOutbox(boolean echo) {
        this.echo = echo;
    }

    public synchronized void send(String phone, String text) {
        sent.add(new Sms(phone, text));
        if (echo) System.out.println("SMS to " + phone + ": " + text);
    }

    /** Every message sent so far, oldest first. */
    public synchronized List<Sms> messages() {
        return List.copyOf(sent);
    }

    /** The newest message sent to the phone, or null. */
    public synchronized Sms lastTo(String phone) {
        for (int i = sent.size() - 1; i >= 0; i--) {
            if (sent.get(i).phone().equals(phone)) return sent.get(i);
        }
        return null;
    }
}
