/*
 * Serial descriptor that marks another descriptor as nullable. It appends "?" to the wrapped
 * serial name, reports isNullable as true, and forwards every element, annotation, kind and inline
 * query to the wrapped descriptor. Equality and hashing depend only on the wrapped descriptor, so
 * two wrappers of equal descriptors act as the same map key.
 */
package unnamed;

import java.util.List;
import java.util.Set;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.CachedNames;

public final class NullableSerialDescriptor
  implements SerialDescriptor, CachedNames
{
  public final Set elementNames;
  public final SerialDescriptor original;
  public final String serialName;
  
  public NullableSerialDescriptor(SerialDescriptor original)
  {
    Intrinsics.checkNotNullParameter(original, "original");
    this.original = original;
    serialName = original.getSerialName() + "?";
    // Element names are computed once here through DescriptorNames and then served from
    // getSerialNames.
    elementNames = DescriptorNames.cachedSerialNames(original);
  }
  
  @Override
  public Set getSerialNames()
  {
    return elementNames;
  }
  
  @Override
  public boolean isNullable()
  {
    return true;
  }
  
  @Override
  public int getElementIndex(String name)
  {
    Intrinsics.checkNotNullParameter(name, "name");
    return original.getElementIndex(name);
  }
  
  @Override
  public int getElementsCount()
  {
    return original.getElementsCount();
  }
  
  @Override
  public String getElementName(int index)
  {
    return original.getElementName(index);
  }
  
  @Override
  public boolean equals(Object other)
  {
    if (this == other) {
      return true;
    }
    if (!(other instanceof NullableSerialDescriptor)) {
      return false;
    }
    // Only the wrapped descriptors are compared; the name and cached element names are both
    // derived from them.
    if (!Intrinsics.areEqual(original, ((NullableSerialDescriptor)other).original)) {
      return false;
    }
    return true;
  }
  
  @Override
  public List getElementAnnotations(int index)
  {
    return original.getElementAnnotations(index);
  }
  
  @Override
  public SerialDescriptor getElementDescriptor(int index)
  {
    return original.getElementDescriptor(index);
  }
  
  @Override
  public List getAnnotations()
  {
    return original.getAnnotations();
  }
  
  @Override
  public NamedType getKind()
  {
    return original.getKind();
  }
  
  @Override
  public String getSerialName()
  {
    return serialName;
  }
  
  @Override
  public int hashCode()
  {
    // Multiplied by 31 so the wrapper hashes apart from its original: a wrapped hash of 7 gives
    // 217.
    return original.hashCode() * 31;
  }
  
  @Override
  public boolean isElementOptional(int index)
  {
    return original.isElementOptional(index);
  }
  
  @Override
  public boolean isInline()
  {
    return original.isInline();
  }
  
  public final SerialDescriptor getOriginal()
  {
    return original;
  }
  
  @Override
  public String toString()
  {
    // Built from the wrapped descriptor's toString, not from serialName, so this text can differ
    // from getSerialName.
    return original + "?";
  }
}
