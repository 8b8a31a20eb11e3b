package unnamed;

/**
 * A span that stands for a whole item of the text (such as a quote tag), kept with the text it covers.
 */
public interface SpanHolder {
}
