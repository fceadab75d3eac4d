/*
 * Function object that checks a Matching.Group.Match argument against its stored key through
 * StringMatching.matchesPrefix and returns the outcome.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public class PrefixPredicate
  implements Function1
{
  public final String key;
  
  public PrefixPredicate(String key)
  {
    this.key = key;
  }
  
  @Override
  public Object invoke(Object match)
  {
    return StringMatching.matchesPrefix(key, (Matching.Group.Match)match);
  }
}
