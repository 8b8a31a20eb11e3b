/*
 * Mutable holder for one mention string, set by the constructor and replaceable through
 * setMention.
 */
package unnamed;

public class Mention {
    private String mention;

    public Mention(String mention) {
        this.mention = mention;
    }

    public String getMention() {
        return mention;
    }

    public void setMention(String mention) {
        this.mention = mention;
    }
}
