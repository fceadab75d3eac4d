/*
 * Stores a mutable width and height, with 1 by 1 as the default.
 */
package unnamed;

public class FloatSize {

   public float width;
   public float height;

   public FloatSize() {
      this(1, 1);
   }

   public FloatSize(float width, float height) {
      this.width = width;
      this.height = height;
   }

   public boolean matches(float width, float height) {
      // Uses exact float ==, so a NaN side never matches, and 0.0 matches -0.0.
      return getWidth() == width && getHeight() == height;
   }

   public float getWidth() {
      return width;
   }

   public float getHeight() {
      return height;
   }

   public void setSize(float width, float height) {
      this.width = width;
      this.height = height;
   }

   @Override
   public String toString() {
      // For example, width 2 and height 3.5 give "2.0x3.5".
      return getWidth() + "x" + getHeight();
   }
}
