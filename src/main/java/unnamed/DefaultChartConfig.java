/*
 * Inherits everything from BaseChartConfig unchanged and adds no members.
 */
package unnamed;

public class DefaultChartConfig extends BaseChartConfig {
}
