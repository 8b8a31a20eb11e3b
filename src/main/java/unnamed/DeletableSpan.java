package unnamed;

/**
 * A span that backspace deletes as one unit and that the selection edges may not enter
 * (SpanBackspaceHandler, SelectionSpanWatcher).
 */
public interface DeletableSpan {
}
