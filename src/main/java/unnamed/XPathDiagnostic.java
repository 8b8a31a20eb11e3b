/*
 * Records one XPath evaluation for diagnosis: the context, the expression, whether only the first
 * match was wanted, and the raw results split by the expression's filter. The constructor copies
 * everything into new lists and exposes them read-only, so later changes to the caller's list do
 * not show here.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.jdom2.filter.Filter;
import org.jdom2.xpath.XPathExpression;

public class XPathDiagnostic<T> implements org.jdom2.xpath.XPathDiagnostic<T> {

	private final Object context;
	private final XPathExpression<T> xPathExpression;
	private final boolean firstOnly;
	private final List<Object> filteredResults;
	private final List<Object> rawResults;
	private final List<T> result;

	public XPathDiagnostic(Object context, XPathExpression<T> expression, List<?> rawResults, boolean firstOnly) {
		int size = rawResults.size();
		List<Object> generalResults = new ArrayList<Object>(size);
		List<Object> filteredResults = new ArrayList<Object>(size);
		List<T> results = new ArrayList<T>(size);
		Filter<T> filter = expression.getFilter();
		// Every raw item is kept; a non-null filter result goes to the returned list and a null
		// one marks the item as discarded. With raw items a, b, c and b rejected, raw has 3,
		// discarded 1, returned 2.
		for (Object o : rawResults) {
			generalResults.add(o);
			T result = filter.filter(o);
			if (result == null)
				filteredResults.add(o);
			else
				results.add(result);
		}
		this.context = context;
		this.xPathExpression = expression;
		// firstOnly is only recorded; it does not trim the results.
		this.firstOnly = firstOnly;
		this.filteredResults = Collections.unmodifiableList(filteredResults);
		this.rawResults = Collections.unmodifiableList(generalResults);
		this.result = Collections.unmodifiableList(results);
	}

	@Override
	public Object getContext() {
		return context;
	}

	@Override
	public List<Object> getFilteredResults() {
		return filteredResults;
	}

	@Override
	public List<Object> getRawResults() {
		return rawResults;
	}

	@Override
	public List<T> getResult() {
		return result;
	}

	@Override
	public XPathExpression<T> getXPathExpression() {
		return xPathExpression;
	}

	@Override
	public boolean isFirstOnly() {
		return firstOnly;
	}

	@Override
	public String toString() {
		return String.format("[XPathDiagnostic: '%s' evaluated (%s) against %s produced  raw=%d discarded=%d returned=%d]", xPathExpression.getExpression(), (firstOnly?"first":"all"), context.getClass().getName(), rawResults.size(), filteredResults.size(), result.size());
	}
}
