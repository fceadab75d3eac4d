/*
 * Two-level cache keyed first by serial descriptor and then by a key object. The outer map holds
 * one small inner map per descriptor, created the first time a value is put for it. getOrPut reads
 * through get and, on a miss, runs the supplier and stores its result, so later lookups with the
 * same descriptor and key return that stored value.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class DescriptorCache
{
  public final Map cache = MapFactory.createMap(16);
  
  public final Object get(SerialDescriptor descriptor, DescriptorCacheKey key)
  {
    Intrinsics.checkNotNullParameter(descriptor, "descriptor");
    Intrinsics.checkNotNullParameter(key, "key");
    Map descriptorMap = (Map)cache.get(descriptor);
    Object value;
    // A descriptor with no inner map and a key missing from an existing inner map both end in
    // null.
    if (descriptorMap != null) {
      value = descriptorMap.get(key);
    } else {
      value = null;
    }
    if (value != null) {
      return value;
    }
    return null;
  }
  
  public final Object getOrPut(SerialDescriptor descriptor, DescriptorCacheKey key, Function0 defaultValue)
  {
    Intrinsics.checkNotNullParameter(descriptor, "descriptor");
    Intrinsics.checkNotNullParameter(key, "key");
    Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");
    Object cached = get(descriptor, key);
    if (cached != null) {
      return cached;
    }
    // put rejects null values, so a supplier that returns null makes this call throw and null is
    // never cached.
    Object created = defaultValue.invoke();
    put(descriptor, key, created);
    return created;
  }
  
  public final void put(SerialDescriptor descriptor, DescriptorCacheKey key, Object value)
  {
    Intrinsics.checkNotNullParameter(descriptor, "descriptor");
    Intrinsics.checkNotNullParameter(key, "key");
    Intrinsics.checkNotNullParameter(value, "value");
    Map cacheMap = cache;
    Object descriptorMap = cacheMap.get(descriptor);
    if (descriptorMap == null)
    {
      descriptorMap = MapFactory.createMap(2);
      cacheMap.put(descriptor, descriptorMap);
    }
    ((Map)descriptorMap).put(key, value);
  }
  
  /**
   * Has no fields and no equals override, so keys compare by identity: each instance names its own
   * slot.
   */
  public static final class DescriptorCacheKey {}
}
