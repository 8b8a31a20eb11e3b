package unnamed;

import org.htmlcleaner.audit.ErrorType;

/**
 * Receives HTML error, ugly-markup, condition and user-defined modification events per
 * ElementNode.
 */
public interface AuditListener {

    public void fireHtmlError(boolean bBefore, ElementNode elm, ErrorType errorType);

    public void fireUglyHtml(boolean bBefore, ElementNode elm, ErrorType errorType);

    public void fireConditionModification(Condition2 condition, ElementNode elm);

    public void fireUserDefinedModification(boolean bBefore, ElementNode elm, ErrorType errorType);

}
