/*
 * Function object that passes its stored prefix and a Matching.Group.Match argument to
 * StringMatching.filterByPrefix and returns the result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public class PrefixFilter
  implements Function1
{
  public final String prefix;
  
  public PrefixFilter(String prefix)
  {
    this.prefix = prefix;
  }
  
  @Override
  public Object invoke(Object match)
  {
    return StringMatching.filterByPrefix(prefix, (Matching.Group.Match)match);
  }
}
