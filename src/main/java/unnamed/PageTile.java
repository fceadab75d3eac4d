/*
 * Holds one tile: its index, bitmap, bounds, selection flag and a rotation that can be changed.
 * Two tiles are equal when they have the same index and bounds.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.RectF;

public class PageTile {
    public int index;
    public Bitmap bitmap;
    public RectF bounds;
    public boolean selected;
    public int rotation;

    public PageTile(int index, Bitmap bitmap, RectF bounds, boolean selected, int rotation) {
        this.index = index;
        this.bitmap = bitmap;
        this.bounds = bounds;
        this.selected = selected;
        this.rotation = rotation;
    }

    public int getRotation() {
        return rotation;
    }

    public int getIndex() {
        return index;
    }

    public RectF getBounds() {
        return bounds;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setRotation(int rotation) {
        this.rotation = rotation;
    }

    @Override
    public boolean equals(Object obj) {
        // Bitmap, selection and rotation are ignored, so a rotated copy of a tile still equals the
        // original.
        if (!(obj instanceof PageTile))
            return false;
        PageTile pageTile = (PageTile) obj;
        // Each of the four edges is compared exactly as a float; the other tile's bounds must be
        // non-null or this throws.
        return pageTile.getIndex() == index &&
                pageTile.getBounds().left == bounds.left &&
                pageTile.getBounds().right == bounds.right &&
                pageTile.getBounds().top == bounds.top &&
                pageTile.getBounds().bottom == bounds.bottom;
    }
}
