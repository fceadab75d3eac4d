/*
 * Serializes sets through a LinkedHashSet builder, so elements keep the order in which they were
 * added. The overrides convert between Set and builder: emptyBuilder or toBuilder gives a
 * LinkedHashSet, insertElement adds to it and toResult returns it as the Set.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class OrderedSetSerializer extends CollectionSerializerBase {
  public final SerialDescriptor descriptor;

  public OrderedSetSerializer(KSerializer eSerializer) {
    super(eSerializer);
    NullChecks.checkNotNullParameter(eSerializer, "eSerializer");
    this.descriptor = new LinkedHashSetDescriptor(eSerializer.getDescriptor());
  }

  @Override
  public int collectionSize(Object builder) {
    return this.builderSize((LinkedHashSet) builder);
  }

  @Override
  public void writeSize(Object builder, int size) {
    this.encodeSize((LinkedHashSet) builder, size);
  }

  @Override
  public SerialDescriptor getDescriptor() {
    return this.descriptor;
  }

  @Override
  public Object toBuilder(Object collection) {
    return this.toLinkedHashSet((Set) collection);
  }

  @Override
  public Object toResult(Object builder) {
    return this.asSet((LinkedHashSet) builder);
  }

  @Override
  public void insertElement(Object builder, int index, Object element) {
    this.addElement((LinkedHashSet) builder, index, element);
  }

  @Override
  public LinkedHashSet emptyBuilder() {
    return new LinkedHashSet();
  }

  public int builderSize(LinkedHashSet set) {
    NullChecks.checkNotNullParameter(set, "<this>");
    return set.size();
  }

  public void encodeSize(LinkedHashSet set, int size) {
    // Only the null check runs; the size is not used.
    NullChecks.checkNotNullParameter(set, "<this>");
  }

  public void addElement(LinkedHashSet set, int index, Object value) {
    NullChecks.checkNotNullParameter(set, "<this>");
    // The index is ignored; a duplicate element is not added again, so the set can end up smaller
    // than the number of elements inserted.
    set.add(value);
  }

  public LinkedHashSet toLinkedHashSet(Set set) {
    NullChecks.checkNotNullParameter(set, "<this>");
    LinkedHashSet it;
    if (set instanceof LinkedHashSet) {
      it = (LinkedHashSet)set;
    } else {
      it = null;
    }

    // An input that already is a LinkedHashSet is used as is, not copied; any other Set is copied
    // into a new one in its iteration order.
    return it == null ? new LinkedHashSet(set) : it;
  }

  public Set asSet(LinkedHashSet set) {
    NullChecks.checkNotNullParameter(set, "<this>");
    return set;
  }
}
