package unnamed;

import java.io.File;

class FileWrapper {

    /**
     Create a file object for a path
     *
     @param filePath File path
     @return File object
     */
    public File get(String filePath) {
        // Only builds the path object. The file need not exist.
        return new File(filePath);
    }

    /**
     Check if the file exists
     *
     @param file File object
     @return Does the file exist
     */
    public boolean exists(File file) {
        return file.exists();
    }

    /**
     Get the file size
     *
     @param file File object
     @return File size
     */
    public long length(File file) {
        // Length in bytes, or 0 when the file does not exist.
        return file.length();
    }
}
