/*
 * Holds a verbose flag per thread: each thread starts with false, and set changes only the calling
 * thread's value.
 */
package unnamed;

public class VerboseState {

    static ThreadLocal<Boolean> verboseFlag = new ThreadLocal<Boolean>() {
        @Override
        protected Boolean initialValue() {
            return false;
        }
    };

    public static void set(boolean value) {
        verboseFlag.set(value);
    }

    public static boolean verbose() {
        return verboseFlag.get();
    }

}
