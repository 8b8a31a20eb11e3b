/*
 * Holds a fixed text fragment; subclasses decide whether it matches and which KeywordRange it
 * emits.
 */
package unnamed;

public abstract class FragmentRule {

    private String fragment;

    public FragmentRule(String fragment) {
        this.fragment = fragment;
    }

    public String getFragment(){
        return fragment;
    }

    public abstract KeywordRange getEmit();

    public abstract boolean isMatch();

}
