package unnamed;

/**
 * Marks a span that the edit text treats as one unit: the caret skips over it and backspace
 * deletes it whole.
 */
public interface DeletableSpan {
}
