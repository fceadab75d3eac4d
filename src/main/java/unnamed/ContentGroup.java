/*
 * Collects trim-path contents and applies each of them to a Path through PathUtils.
 */
package unnamed;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

public class ContentGroup {
    public List contents = new ArrayList<>();

    public void addContent(TrimPathContent content) {
        this.contents.add(content);
    }

    public void applyTo(Path path) {
        // Walks the list from last to first, so the most recently added content is applied first.
        for (int size = this.contents.size() - 1; size >= 0; size--) {
            PathUtils.applyTrimPathIfNeeded(path, (TrimPathContent) this.contents.get(size));
        }
    }
}
