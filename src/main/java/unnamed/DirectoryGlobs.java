/*
 * Lists the entries of a directory whose names match a glob and returns them as a list. The
 * directory stream is closed whether reading succeeds or fails.
 */
package unnamed;

import java.io.IOException;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

public abstract class DirectoryGlobs extends FileUtilsBase {
    /**
     * Bridge for default arguments: if bit 0 of mask is set, the caller left out glob, so it
     * becomes "*" and every entry matches. For example, mask 1 ignores whatever glob was passed.
     */
    public static List listMatching$default(Path path, String glob, int mask, Object marker) throws IOException {
        if ((mask & 1) != 0) {
            glob = "*";
        }
        return listMatching(path, glob);
    }

    public static final List<Path> listMatching(Path path, String glob) throws IOException {
        Intrinsics.checkNotNullParameter(path, "<this>");
        Intrinsics.checkNotNullParameter(glob, "glob");
        DirectoryStream<Path> directoryStream = Files.newDirectoryStream(path, glob);
        List<Path> paths;
        try {
            DirectoryStream<Path> stream = directoryStream;
            Intrinsics.checkNotNull(stream);
            // The whole stream is copied into the list before the stream is closed, because a
            // DirectoryStream can be iterated only once.
            paths = CollectionsKt.toList(stream);
        } catch (Throwable error) {
            // On failure, closeFinally gets the stream and the error before the error is rethrown
            // to the caller. On success, the call after this block passes null instead.
            try {
                throw error;
            } finally {
                CloseableUtils.closeFinally(directoryStream, error);
            }
        }
        CloseableUtils.closeFinally(directoryStream, null);
        return paths;
    }
}
