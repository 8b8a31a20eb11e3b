/*
 * Provides two deletion strategies that share one delete flow: NORMAL removes a file with
 * File.delete, and FORCE hands it to Apache Commons IO FileUtils.forceDelete. Both delete and
 * deleteQuietly skip files that do not exist and call the overridable doDelete. delete turns a
 * false result into an IOException, while deleteQuietly reports any failure as false.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

public class FileDeleteStrategy {
    public static final FileDeleteStrategy NORMAL = new FileDeleteStrategy("Normal");
    public static final FileDeleteStrategy FORCE = new ForceDeleteStrategy();
    private final String description;

    protected FileDeleteStrategy(String description) {
        this.description = description;
    }

    protected boolean doDelete(File fileToDelete) throws IOException {
        return fileToDelete.delete();
    }

    public void delete(File fileToDelete) throws IOException {
        if (fileToDelete.exists() && !this.doDelete(fileToDelete)) {
            throw new IOException("Deletion failed: " + fileToDelete);
        }
    }

    public boolean deleteQuietly(File fileToDelete) {
        if (fileToDelete != null && fileToDelete.exists()) {
            try {
                return this.doDelete(fileToDelete);
            } catch (IOException e) {
                return false;
            }
        } else {
            // A null or missing file counts as already deleted.
            return true;
        }
    }

    @Override
    public String toString() {
        return "FileDeleteStrategy[" + this.description + "]";
    }

    static class ForceDeleteStrategy extends FileDeleteStrategy {
        ForceDeleteStrategy() {
            super("Force");
        }

        @Override
        protected boolean doDelete(File fileToDelete) throws IOException {
            org.apache.commons.io.FileUtils.forceDelete(fileToDelete);
            // forceDelete reports failure by throwing IOException, so reaching this line means the
            // deletion succeeded.
            return true;
        }
    }
}
