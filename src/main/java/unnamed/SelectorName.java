/*
 * Wraps a mutable name compared without regard to case, so names such as "Div" and "DIV" are equal
 * and share one hash code.
 */
package unnamed;

public final class SelectorName {
    private String selectorName;

    public SelectorName(String str) {
        this.selectorName = str;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (obj instanceof SelectorName) {
            return ((SelectorName) obj).selectorName.equalsIgnoreCase(this.selectorName);
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        String str = toString();
        int h = 0;
        for (int i = 0; i < str.length(); i++) {
            // Converting each character to upper and then lower case matches how equalsIgnoreCase
            // compares, so the hash agrees with equals. Renaming through setSelectorName changes
            // the hash.
            h = 31 * h + Character.toLowerCase(Character.toUpperCase(str.charAt(i)));
        }
        return h;
    }

    public void setSelectorName(String selectorName) {
        this.selectorName = selectorName;
    }

    @Override // java.lang.Object
    public String toString() {
        return this.selectorName;
    }
}
