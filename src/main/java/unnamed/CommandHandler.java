/*
 * Handles a string together with a set of CoreMetaData entries, and may throw any exception.
 */
package unnamed;

import com.tictactec.ta.lib.meta.CoreMetaData;

import java.util.Set;

public interface CommandHandler {
    public void execute(final String s, final Set<CoreMetaData> set) throws Exception;
}
