/*
 * Holds public configuration fields. The protected constructor sets both strings to empty and
 * every number to zero, except defaultCode, which starts at -113.
 */
package unnamed;

public class ConfigValues {
    public int defaultCode;
    public int flags;
    public int intervalSeconds;
    public int maxSize;
    public int minSize;
    public int mode;
    public String name;
    public int retryCount;
    public int timeoutSeconds;
    public String value;

    protected ConfigValues() {
        this.name = "";
        this.value = "";
        this.intervalSeconds = 0;
        this.retryCount = 0;
        this.timeoutSeconds = 0;
        this.maxSize = 0;
        this.minSize = 0;
        this.flags = 0;
        this.mode = 0;
        this.defaultCode = -113;
    }
}
