/*
 * Pairs an open-tag list with a child-break list so both travel as one value; nothing outside the
 * constructor sets the fields.
 */
package unnamed;

class TagState {

    private OpenTagList openTags;
    private ChildBreakList childBreaks;

    public TagState(OpenTagList openTags, ChildBreakList childBreaks) {
        this.openTags = openTags;
        this.childBreaks = childBreaks;
    }

    public ChildBreakList getChildBreaks() {
        return childBreaks;
    }

    public OpenTagList getOpenTags() {
        return openTags;
    }
}
