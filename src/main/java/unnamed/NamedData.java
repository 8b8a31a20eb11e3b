/*
 * Pairs a name string with a data string, both set only in the constructor and read back through
 * getters.
 */
package unnamed;

public class NamedData {
    private String name;
    private String data;

    public NamedData(String name, String data) {
        this.name = name;
        this.data = data;
    }

    public String getData() {
        return data;
    }

    public String getName() {
        return name;
    }
}
