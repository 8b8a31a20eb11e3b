package unnamed;

/**
 * The type can only be written here; null is stored as given.
 */
public class TypeHolder {
    private String type;

    public TypeHolder(String str) {
        this.type = str;
    }

    public void setType(String str) {
        this.type = str;
    }
}
