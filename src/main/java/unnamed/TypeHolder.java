/*
 * Holds one mutable type string, set by the constructor or by setType.
 */
package unnamed;

public class TypeHolder {
    private String type;

    public TypeHolder(String type) {
        this.type = type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
