/*
 * Read-only pair made of a string key and a string value.
 */
package unnamed;

public interface KeyValue {

		public String getKey();

		public String getValue();

}
