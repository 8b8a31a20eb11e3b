/*
 * JSR-330 qualifier for telling apart injected dependencies of one type on parameters, methods and
 * fields.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

import javax.inject.Qualifier;

@Qualifier
@Target({ ElementType.PARAMETER, ElementType.METHOD, ElementType.FIELD })
public @interface DependencyQualifier { }
