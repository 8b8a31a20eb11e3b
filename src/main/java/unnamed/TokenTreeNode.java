/*
 * Wraps an HtmlCleaner content or comment token as a nameless TagNode and remembers the parent it
 * came from. The constructor that was used decides which token getContent and getToken read.
 * removeFromTree removes the wrapped token from that parent, while getParent reports null.
 */
package unnamed;

import org.htmlcleaner.BaseToken;
import org.htmlcleaner.CommentNode;
import org.htmlcleaner.TagNode;

class TokenTreeNode extends TagNode
{
    /**
     * Both constructors set exactly one of tokenSource and contentNode.
     */
    private CommentNode tokenSource;
    private org.htmlcleaner.ContentNode contentNode;
    private TagNode parentNode;

    public TokenTreeNode(org.htmlcleaner.ContentNode item, TagNode someParent)
    {
        super("");
        contentNode = item;
        parentNode = someParent;
    }
    public TokenTreeNode(CommentNode item, TagNode someParent)
    {
        super("");
        tokenSource = item;
        parentNode = someParent;
    }
    public String getContent()
    {
        if (contentNode != null)
        {
            return contentNode.getContent();
        }
        else
        {
            return tokenSource.getContent();
        }
    }

    public BaseToken getToken()
    {
        if (contentNode == null)
        {
            return tokenSource;
        }
        return contentNode;
    }

    @Override
    public boolean removeFromTree()
    {
        parentNode.removeChild(this.getToken());
        return true;
    }

    @Override
    public TagNode getParent()
    {
        return null;
    }
}
