package unnamed;

/**
 * Each visitAnnotation call hands back its own AnnotationValueVisitor for that annotation's
 * values.
 */
public interface MetadataVisitor {

    /**
     * Visits a non standard attribute.
     *
     * @param attribute an attribute.
     */
    void visitAttribute(Attribute2 attribute);

    /**
     * Visits an annotation.
     *
     * @param descriptor the class descriptor of the annotation class.
     * @param visible    {@code true} if the annotation is visible at runtime.
     *
     * @return a visitor to visit the annotation values.
     */
    AnnotationValueVisitor visitAnnotation(String descriptor, boolean visible);

    /**
     * Visits the end.
     */
    void visitEnd();
}
