/*
 * Callback for a button press identified by an int code. The negative (0) and positive (1) codes
 * are declared on the interface and again on a singleton holder exposed as CONSTANTS.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;

public interface ButtonClickListener {

    void onButtonClick(int which);

    public static final class Constants2 {
        static final Constants2 INSTANCE = new Constants2();

        public static final int BUTTON_NEGATIVE = 0x0;

        public static final int BUTTON_POSITIVE = 0x1;

        private Constants2() {}
    }

    public static final int BUTTON_NEGATIVE = 0x0;

    public static final int BUTTON_POSITIVE = 0x1;

    @NotNull
    public static final Constants2 CONSTANTS = Constants2.INSTANCE;


}
