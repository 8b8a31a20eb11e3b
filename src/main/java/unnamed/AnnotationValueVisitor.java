/*
 * Callbacks for an annotation's named values; visitAnnotation and visitArray return another
 * visitor for the nested value.
 */
package unnamed;

public interface AnnotationValueVisitor {
  public void visit(String name, Object value);
  public void visitEnum(String name, String descriptor, String value);
  AnnotationValueVisitor visitAnnotation(String name, String descriptor);
  AnnotationValueVisitor visitArray(String name);
  void visitEnd();
}
