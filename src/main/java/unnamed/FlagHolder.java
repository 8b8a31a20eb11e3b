/*
 * Wraps a single flag string, fixed at construction and read back through getFlag.
 */
package unnamed;

public class FlagHolder {
    private String flag;
    public FlagHolder(String flag) {
        this.flag = flag;
    }
    public String getFlag() {
        return flag;
    }
}
