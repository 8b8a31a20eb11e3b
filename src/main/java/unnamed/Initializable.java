/*
 * Contract for objects that run one no-argument setup step.
 */
package unnamed;

public interface Initializable {

    void initialize();
}
