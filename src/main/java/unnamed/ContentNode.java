/*
 * Gives a content token a place in an HtmlCleaner tree by keeping a reference to its parent
 * TagNode. Sibling lookups go through that parent, so setParent must be called before any siblings
 * can be found.
 */
package unnamed;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;
import org.htmlcleaner.BaseToken;
import org.htmlcleaner.TagNode;

public class ContentNode extends ContentBase
        implements TreeChildNode
{
    protected TagNode parent;

    @Override
    public TagNode getParent()
    {
        return parent;
    }

    @Override
    public List<? extends BaseToken> getSiblings()
    {
        // With no parent, a fresh empty list is returned rather than null.
        if( parent == null )
        {
            return new ArrayList<BaseToken>();
        }
        else
        {
            return parent.getAllChildren();
        }
    }

    @Override
    public void setParent(TagNode parent)
    {
        this.parent = parent;
    }

    @Override
    public void serialize(
            HtmlSerializer serializer, Writer writer ) throws IOException
    {

    }

}
