/*
 * A line and column pair that can be read and changed in place.
 */
package unnamed;

public interface TextPosition {
	int getColumn();

	void setColumn(int column);

	int getLine();

	void setLine(int line);
}
