/*
 * One action run on a TaFunctionInfo, which may throw any exception.
 */
package unnamed;

public interface Task3 {
    void execute(TaFunctionInfo taFunctionInfo) throws Exception;
}
