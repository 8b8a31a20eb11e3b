/*
 * Holds a mutable key and name as a pair; the constructor takes the key first, then the name.
 */
package unnamed;

public class KeyNamePair {
    private String name ;
    private String key ;

    public KeyNamePair(String key,String name) {
        this.name = name;
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setName(String name) {
        this.name = name;
    }
}
