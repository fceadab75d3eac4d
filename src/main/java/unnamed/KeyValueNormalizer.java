/*
 * Builds a NormalizedKeyValue from a LoginRequest2 with the key lower-cased under Locale.ROOT, so
 * the result does not depend on the device language; the value is kept as is.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public abstract class KeyValueNormalizer
{
  public static final NormalizedKeyValue normalize(LoginRequest2 request)
  {
    Intrinsics.checkNotNullParameter(request, "<this>");
    String key = request.getKey().toLowerCase(Locale.ROOT);
    Intrinsics.checkNotNullExpressionValue(key, "toLowerCase(...)");
    return new NormalizedKeyValue(key, request.getValue());
  }
}
