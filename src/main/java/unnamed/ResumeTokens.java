/*
 * Exposes one shared Symbol labelled RESUME_TOKEN, created once when the class is initialized.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;

/**
 * resume标记
 */
public final class ResumeTokens {
    private static final int STATE_NEW = 0;
    private static final int STATE_ACTIVE = 1;
    private static final int STATE_DONE = 2;

    @NotNull
    @FieldMarker
    public static final Symbol resumeToken = new Symbol("RESUME_TOKEN");

}
