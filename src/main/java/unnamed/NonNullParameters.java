/*
 * Empty interface whose method parameters default to non-null.
 */
package unnamed;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
interface NonNullParameters {}
