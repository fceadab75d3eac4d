/*
 * Function object bound to one text. It casts each argument to a Matcher.Match and returns
 * StringMatching's test for that text and match.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public class StringPredicate implements Function1 {
    public final String text;

    public StringPredicate(String text) {
        this.text = text;
    }

    @Override
    public Object invoke(Object obj) {
        return StringMatching.stringTest$lambda$24$lambda$23(this.text, (TextMatchers.Matcher.Match) obj);
    }
}
