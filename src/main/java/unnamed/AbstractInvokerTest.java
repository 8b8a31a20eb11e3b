/*
 * JUnit 3 test that builds a TestRunner from one TA-Lib Core and the data set's input arrays, then
 * hands it to forEach on a new TestSuite2.
 */
package unnamed;

import junit.framework.TestCase;
import com.tictactec.ta.lib.Core;

public class AbstractInvokerTest extends TestCase {
    NumericTestDataSet dataProvider;
    Core library;

    public AbstractInvokerTest(String testname) {
        super(testname);
        this.library = new Core();
    }

    @Override // junit.framework.TestCase
    protected void setUp() throws Exception {
        // setUp runs before each test method, so each test gets a fresh data set, while the Core
        // comes from the constructor.
        this.dataProvider = new NumericTestDataSet();
    }

    @Override // junit.framework.TestCase
    protected void tearDown() throws Exception {
    }

    public void testAbstract() throws Exception {
        new TestSuite2().forEach(new TestRunner(this.library, this.dataProvider.getAllInputData()));
    }
}
