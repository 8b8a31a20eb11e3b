/*
 * Immutable holder for an enabled flag, a main text and an optional secondary text, which the
 * two-argument constructor leaves null.
 */
package unnamed;

public class FlaggedText {
    public final boolean enabled;
    public final String text;
    public final String subText;

    public FlaggedText(boolean enabled, String text) {
        this(enabled, text, null);
    }

    public FlaggedText(boolean enabled, String text, String subText) {
        this.enabled = enabled;
        this.text = text;
        this.subText = subText;
    }
}
