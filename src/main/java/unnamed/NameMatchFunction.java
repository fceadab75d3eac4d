/*
 * One-argument predicate object. It casts its argument to MatchTable.Entry.Match and checks it
 * against the name captured at construction, using StringMatching.matchesName.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public class NameMatchFunction implements Function1 {
    public final String name;

    public NameMatchFunction(String name) {
        this.name = name;
    }

    @Override
    public Object invoke(Object m) {
        return StringMatching.matchesName(this.name, (MatchTable.Entry.Match) m);
    }
}
