package unnamed;

import org.apache.commons.io.input.Tailer;

/**
 * init receives the Tailer; handle is overloaded for exceptions and text.
 */
public interface FileLogListener {
    void fileNotFound();

    void fileRotated();

    void handle(Exception exc);

    void handle(String line);

    void init(Tailer tailer);
}
