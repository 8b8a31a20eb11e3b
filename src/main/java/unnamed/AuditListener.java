/*
 * Callback contract for HTML cleaning events on a TagNode; most carry an ErrorType and a
 * before/after flag, condition changes carry the Condition2.
 */
package unnamed;

import org.htmlcleaner.audit.ErrorType;
import org.htmlcleaner.TagNode;

public interface AuditListener {

    public void fireHtmlError(boolean bBefore, TagNode elm, ErrorType errorType);

    public void fireUglyHtml(boolean bBefore, TagNode elm, ErrorType errorType);

    public void fireConditionModification(Condition2 condition, TagNode elm);

    public void fireUserDefinedModification(boolean bBefore, TagNode elm, ErrorType errorType);

}
