package unnamed;

/**
 * EventBus event that carries a type code; type 1 tells the personal tab to reload the user.
 */
public class ItemType {
    private final int type;

    public ItemType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
