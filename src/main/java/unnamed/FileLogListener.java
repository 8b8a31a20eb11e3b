package unnamed;

/**
 * init receives the LogConfig; handle is overloaded for exceptions and text.
 */
public interface FileLogListener {
    void fileNotFound();

    void fileRotated();

    void handle(Exception exc);

    void handle(String str);

    void init(LogConfig logConfig);
}
