/*
 * No-argument function that returns ViewModelHolder.provide for the holder captured at
 * construction.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public class ProviderHolderInvoker
  implements Function0
{
  public final ViewModelHolder holder;
  
  public ProviderHolderInvoker(ViewModelHolder holder)
  {
    this.holder = holder;
  }
  
  @Override
  public Object invoke()
  {
    return ViewModelHolder.provide(holder);
  }
}
