// Stands in for okio's internal ResourceFileSystem (okio.internal.ResourceFileSystem keeps these
// members private) as the bundled copy of its classpath-roots initializer reads it: the class
// loader whose roots it lists, the file system those roots are read with, the root path of each
// jar, and which zip entries it indexes.
package fp;

import java.util.Locale;

import okio.FileSystem;
import okio.Path;

public final class ClasspathFileSystem {
    public static final Path ROOT = Path.get("/");

    public final ClassLoader classLoader;
    public final FileSystem systemFileSystem;

    public ClasspathFileSystem(ClassLoader classLoader, FileSystem systemFileSystem) {
        this.classLoader = classLoader;
        this.systemFileSystem = systemFileSystem;
    }

    /** Class files are left out: only resources are read through a jar's index. */
    public static boolean keepPath(Path path) {
        return !path.name().toLowerCase(Locale.ROOT).endsWith(".class");
    }
}
