/*
 * Holds one string that can be read or replaced at any time; null is stored as given.
 */
package unnamed;

public class TextHolder {

    private String str;

    public TextHolder(String str) {
        this.str = str;
    }

    public String getStr() {
        return str;
    }


    public void setStr(String str) {
        this.str = str;
    }
}
