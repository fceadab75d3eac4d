/*
 * Serializes HashMap values by giving a generic map serializer the hooks it calls: make an empty
 * builder, report sizes, iterate over entries, and convert between a finished map and its builder.
 * A HashMap serves as both builder and result, so a conversion reuses the instance where it can.
 * The Object-typed overrides only cast their argument and forward it to the typed helpers.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class HashMapSerializer extends MapLikeSerializer {
   public final SerialDescriptor descriptor;

   public HashMapSerializer(KSerializer kSerializer, KSerializer vSerializer) {
      super(kSerializer, vSerializer, (DefaultConstructorMarker)null);
      Intrinsics.g(kSerializer, "kSerializer");
      Intrinsics.g(vSerializer, "vSerializer");
      // The descriptor combines the key and value descriptors, so encoders see both element types.
      this.descriptor = (SerialDescriptor)(new HashMapDescriptor(kSerializer.getDescriptor(), vSerializer.getDescriptor()));
   }

   public int r(HashMap map) {
      Intrinsics.g(map, "<this>");
      // Counts one slot per key and one per value, so 3 entries give 6.
      return map.size() * 2;
   }

   public Iterator t(Map map) {
      Intrinsics.g(map, "<this>");
      return map.entrySet().iterator();
   }

   public int u(Map map) {
      Intrinsics.g(map, "<this>");
      return map.size();
   }

   public HashMap v(Map map) {
      Intrinsics.g(map, "<this>");
      HashMap builder;
      // An input that is already a HashMap becomes the builder itself; any other map is copied
      // into a new HashMap.
      if (map instanceof HashMap) {
         builder = (HashMap)map;
      } else {
         builder = null;
      }

      return builder == null ? new HashMap(map) : builder;
   }

   public void s(HashMap map, int size) {
      Intrinsics.g(map, "<this>");
   }

   /**
    * The builder already has the result type, so finishing it just returns it.
    */
   public Map w(HashMap map) {
      Intrinsics.g(map, "<this>");
      return (Map)map;
   }

   public SerialDescriptor getDescriptor() {
      return this.descriptor;
   }

   public int b(Object builder) {
      return this.r((HashMap)builder);
   }

   public HashMap a() {
      return new HashMap();
   }

   public void c(Object builder, int size) {
      this.s((HashMap)builder, size);
   }

   public Iterator d(Object map) {
      return this.t((Map)map);
   }

   public int e(Object map) {
      return this.u((Map)map);
   }

   public Object k(Object map) {
      return this.v((Map)map);
   }

   public Object l(Object builder) {
      return this.w((HashMap)builder);
   }
}
