/*
 * Creates a fresh, empty android.app.Person.Builder on each call.
 */
package unnamed;

import android.app.Person;

public final class PersonBuilderFactory {
    public static Person.Builder newBuilder() {
        return new Person.Builder();
    }
}
