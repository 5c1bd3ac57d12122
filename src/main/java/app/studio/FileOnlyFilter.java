/*
 * Accepts a path only when File.isFile reports a regular file.
 */
package app.studio;

import java.io.File;
import java.io.FileFilter;

public final class FileOnlyFilter implements FileFilter {
    @Override public final boolean accept(File f) { return f.isFile(); }
}
