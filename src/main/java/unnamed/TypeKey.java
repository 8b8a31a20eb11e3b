package unnamed;

import java.lang.annotation.Annotation;

/**
 * Describes a type qualified by an annotation.
 */
public final class TypeKey<T> {

  private final Class<? extends Annotation> qualifier;
  private final Class<T> type;

  /**
   * Neither argument may be null, since equals and hashCode dereference both.
   */
  public TypeKey(Class<? extends Annotation> qualifier, Class<T> type) {
    this.qualifier = qualifier;
    this.type = type;
  }

  /** Returns a key for an unqualified type. */
  public static <T> TypeKey<T> unqualified(Class<T> type) {
    // The private sentinel annotation cannot be passed in by callers, so unqualified keys never
    // collide with qualified ones.
    return new TypeKey<T>(Qualifier2.class, type);
  }

  /** Returns a key for a type qualified by {@code qualifier}. */
  public static <T> TypeKey<T> qualified(
      Class<? extends Annotation> qualifier, Class<T> type) {
    return new TypeKey<T>(qualifier, type);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    TypeKey<?> typeKey = (TypeKey<?>) o;

    if (!type.equals(typeKey.type)) {
      return false;
    }
    return qualifier.equals(typeKey.qualifier);
  }

  @Override
  public int hashCode() {
    // Combines the same two fields that equals compares, keeping hashCode consistent with equals.
    return 31 * type.hashCode() + qualifier.hashCode();
  }

  @Override
  public String toString() {
    // Unqualified keys print only the type name.
    if (qualifier == Qualifier2.class) {
      return type.getName();
    } else {
      return "@" + qualifier.getName() + " " + type.getName();
    }
  }

  /**
   * Placeholder qualifier to denote that a type is unqualified. Note that the actual value of the
   * annotation is never used.
   */
  private @interface Qualifier2 {}
}
