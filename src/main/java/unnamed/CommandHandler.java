package unnamed;

import java.util.Set;

/**
 * Runs a command string against a set of actions. It may throw any exception.
 */
public interface CommandHandler {
    public void execute(final String s, final Set<Action> set) throws Exception;
}
