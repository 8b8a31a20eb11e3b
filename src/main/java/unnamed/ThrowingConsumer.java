/*
 * Callback that takes a CoreMetaData value and may throw any exception.
 */
package unnamed;

import com.tictactec.ta.lib.meta.CoreMetaData;

public interface ThrowingConsumer {
                void execute(CoreMetaData lastPublishedState) throws Exception;
            }
