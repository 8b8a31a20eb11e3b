/*
 * Combines both file filter interfaces so one object can serve either listing callback.
 */
package unnamed;

import java.io.File;
import java.io.FileFilter;
import java.io.FilenameFilter;

public interface FileAndNameFilter extends FileFilter, FilenameFilter {
	
	@Override
	boolean accept(File file);

	@Override
	boolean accept(File dir, String name);

}
