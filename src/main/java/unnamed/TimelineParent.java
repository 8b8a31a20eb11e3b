package unnamed;

/**
 * The flags an item's states are compared with: a state holds while it equals its flag.
 */
public class TimelineParent {

    public int SHOWN = 0;
    public int OFFSET_APPLIED = 0;
    public int MEASURED = 0;
    public int PREPARED = 0;
    public int FILTER_PASSED = 0;
}
