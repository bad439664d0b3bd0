// Stands in for okio's internal zip reading (okio.internal.ZipFiles keeps its index building and
// hex text private) under the name the bundled classpath-roots initializer calls: a central
// directory entry is read by okio itself; the index maps each path to its entry, with a directory
// entry for every parent, as okio's ZipFileSystem expects.
package v8;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

import okio.BufferedSource;
import okio.Path;
import okio.internal.ZipEntry;
import okio.internal.ZipFilesKt;

public final class ZipReading {
    private ZipReading() {
    }

    public static String toHexString(int value) {
        return "0x" + Integer.toHexString(value);
    }

    public static ZipEntry readCentralEntry(BufferedSource source) throws IOException {
        return ZipFilesKt.readCentralDirectoryZipEntry(source);
    }

    public static LinkedHashMap<Path, ZipEntry> buildIndex(List<ZipEntry> entries) {
        Path root = Path.get("/");
        LinkedHashMap<Path, ZipEntry> index = new LinkedHashMap<>();
        index.put(root, directory(root));
        List<ZipEntry> sorted = new ArrayList<>(entries);
        Collections.sort(sorted, (a, b) -> a.getCanonicalPath().compareTo(b.getCanonicalPath()));
        for (ZipEntry entry : sorted) {
            if (index.put(entry.getCanonicalPath(), entry) != null) {
                continue;
            }
            ZipEntry child = entry;
            Path parentPath;
            while ((parentPath = child.getCanonicalPath().parent()) != null) {
                ZipEntry parent = index.get(parentPath);
                if (parent != null) {
                    parent.getChildren().add(child.getCanonicalPath());
                    break;
                }
                parent = directory(parentPath);
                index.put(parentPath, parent);
                parent.getChildren().add(child.getCanonicalPath());
                child = parent;
            }
        }
        return index;
    }

    /** A directory that the archive names only through the paths below it: it has no data. */
    private static ZipEntry directory(Path path) {
        return new ZipEntry(path, true, "", -1L, -1L, -1L, -1, -1L, -1, -1, null, null, null, null, null, null);
    }
}
