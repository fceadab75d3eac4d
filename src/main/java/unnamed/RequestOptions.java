/*
 * Immutable bundle of the settings for a Coil image request: context, target size, scale,
 * precision, optional disk cache key, file system, three caching policies and extras. Values are
 * set only in the constructor. copy builds a fresh instance, and copy$default keeps chosen fields
 * from an existing one. equals and hashCode cover all ten fields in the same order, so options
 * that agree field by field are equal and hash alike.
 */
package unnamed;

import android.content.Context;

import coil3.size.Size;

import okio.FileSystem;

public final class RequestOptions {
   public final Context context;

   public final Size size;

   public final ImageScale scale;

   public final ImagePrecision precision;

   /**
    * This is the only field hashCode accepts as null. Every other field is dereferenced there, so
    * those are expected to be non-null.
    */
   public final String diskCacheKey;

   public final FileSystem fileSystem;

   public final CachingPolicy memoryCachePolicy;

   public final CachingPolicy diskCachePolicy;

   public final CachingPolicy networkCachePolicy;

   public final coil3.Extras extras;

   public RequestOptions(Context context, Size size, ImageScale scale, ImagePrecision precision, String diskCacheKey, FileSystem fileSystem, CachingPolicy memoryCachePolicy, CachingPolicy diskCachePolicy, CachingPolicy networkCachePolicy, coil3.Extras extras) {
      this.context = context;
      this.size = size;
      this.scale = scale;
      this.precision = precision;
      this.diskCacheKey = diskCacheKey;
      this.fileSystem = fileSystem;
      this.memoryCachePolicy = memoryCachePolicy;
      this.diskCachePolicy = diskCachePolicy;
      this.networkCachePolicy = networkCachePolicy;
      this.extras = extras;
   }

   /**
    * Getters exist for six fields. diskCacheKey and the three caching policies are read through
    * the public fields.
    */
   public final Context getContext() {
      return this.context;
   }

   public final Size getSize() {
      return this.size;
   }

   public final ImageScale getScale() {
      return this.scale;
   }

   public final ImagePrecision getPrecision() {
      return this.precision;
   }

   public final FileSystem getFileSystem() {
      return this.fileSystem;
   }

   public final coil3.Extras getExtras() {
      return this.extras;
   }

   /**
    * Like the constructor, copy does no null checks, and it reads nothing from the receiver.
    */
   public final RequestOptions copy(Context context, Size size, ImageScale scale, ImagePrecision precision, String diskCacheKey, FileSystem fileSystem, CachingPolicy memoryCachePolicy, CachingPolicy diskCachePolicy, CachingPolicy networkCachePolicy, coil3.Extras extras) {
      return new RequestOptions(context, size, scale, precision, diskCacheKey, fileSystem, memoryCachePolicy, diskCachePolicy, networkCachePolicy, extras);
   }

   /**
    * A set bit keeps the value from options, from bit 1 for context up to bit 512 for extras. With
    * mask 1021 (all ten bits except bit 2), only size comes from the argument, so the result can
    * differ from options only in size. The last parameter is not read.
    */
   public static RequestOptions copy$default(RequestOptions options, Context context, Size size, ImageScale scale, ImagePrecision precision, String diskCacheKey, FileSystem fileSystem, CachingPolicy memoryCachePolicy, CachingPolicy diskCachePolicy, CachingPolicy networkCachePolicy, coil3.Extras extras, int mask, Object object) {
      return options.copy((mask & 1) != 0 ? options.context : context, (mask & 2) != 0 ? options.size : size, (mask & 4) != 0 ? options.scale : scale, (mask & 8) != 0 ? options.precision : precision, (mask & 16) != 0 ? options.diskCacheKey : diskCacheKey, (mask & 32) != 0 ? options.fileSystem : fileSystem, (mask & 64) != 0 ? options.memoryCachePolicy : memoryCachePolicy, (mask & 128) != 0 ? options.diskCachePolicy : diskCachePolicy, (mask & 256) != 0 ? options.networkCachePolicy : networkCachePolicy, (mask & 512) != 0 ? options.extras : extras);
   }

   @Override
   public String toString() {
      // The printed name is Options, not the class name.
      return "Options(context=" + this.context + ", size=" + this.size + ", scale=" + this.scale + ", precision=" + this.precision + ", diskCacheKey=" + this.diskCacheKey + ", fileSystem=" + this.fileSystem + ", memoryCachePolicy=" + this.memoryCachePolicy + ", diskCachePolicy=" + this.diskCachePolicy + ", networkCachePolicy=" + this.networkCachePolicy + ", extras=" + this.extras + ")";
   }

   @Override
   public int hashCode() {
      // Folds the fields in declaration order as result*31 + hash, and int overflow wraps. Only a
      // null diskCacheKey is handled, contributing 0.
      int result = this.context.hashCode();
      result = ((result * 31 + this.size.hashCode()) * 31 + this.scale.hashCode()) * 31 + this.precision.hashCode();
      String diskCacheKey = this.diskCacheKey;

      return (((((result * 31 + (diskCacheKey == null ? 0 : diskCacheKey.hashCode())) * 31 + this.fileSystem.hashCode()) * 31 + this.memoryCachePolicy.hashCode()) * 31 + this.diskCachePolicy.hashCode()) * 31 + this.networkCachePolicy.hashCode()) * 31 + this.extras.hashCode();
   }

   @Override
   public boolean equals(Object object) {
      // scale, precision and the three policies are compared by reference with !=, while the other
      // five go through n62.b. The first mismatch returns false.
      if (this == object) {
         return true;
      } else if (!(object instanceof RequestOptions)) {
         return false;
      } else {
         RequestOptions other = (RequestOptions)object;
         if (!n62.b(this.context, other.context)) {
            return false;
         } else if (!n62.b(this.size, other.size)) {
            return false;
         } else if (this.scale != other.scale) {
            return false;
         } else if (this.precision != other.precision) {
            return false;
         } else if (!n62.b(this.diskCacheKey, other.diskCacheKey)) {
            return false;
         } else if (!n62.b(this.fileSystem, other.fileSystem)) {
            return false;
         } else if (this.memoryCachePolicy != other.memoryCachePolicy) {
            return false;
         } else if (this.diskCachePolicy != other.diskCachePolicy) {
            return false;
         } else if (this.networkCachePolicy != other.networkCachePolicy) {
            return false;
         } else {
            return n62.b(this.extras, other.extras);
         }
      }
   }
}
