/*
 * A JUnit 3 test case whose suite() builds a TestSuite from this class. testMutable assigns
 * IntHolder.value twice and asserts true after each, so it fails only if construction or
 * assignment throws.
 */
package unnamed;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

public class MutableValueTest extends TestCase {
    public MutableValueTest(String testName) {
        super(testName);
    }

    public static Test suite() {
        return new TestSuite(MutableValueTest.class);
    }

    protected void setUp() throws Exception {
    }

    protected void tearDown() throws Exception {
    }

    public void testMutable() {
        IntHolder aInt = new IntHolder();
        aInt.value = 2;
        assertTrue(true);
        aInt.value = 1;
        assertTrue(true);
    }
}
