/*
 * Receives a class's parts one callback each: header data in visit, then source, outer-class,
 * annotation, attribute, inner-class, field and method entries, and visitEnd. visitAnnotation,
 * visitField and visitMethod hand back visitors for the content nested inside those entries.
 */
package unnamed;

public interface ClassVisitor {
  void visit(int classFileVersion,
      int accessFlags,
      String name,
      String signature,
      String superClassEntryName,
      String[] interfaceEntryNames);

  void visitSource(String sourceFileName,
      String debugInfo);

  void visitOuterClass(String outerClassEntryName,
      String methodName,
      String methodDescriptor);

  AnnotationValueVisitor visitAnnotation(String annotationEntryName,
      boolean visible);

  void visitAttribute(Attribute2 attribute);

  void visitInnerClass(String innerClassEntryName,
      String outerClassEntryName,
      String innerName,
      int innerClassAccessFlags);

  MetadataVisitor visitField(int accessFlags,
      String name,
      String descriptor,
      String signature,
      Object initialValue);

  MethodVisitor visitMethod(int accessFlags,
      String name,
      String descriptor,
      String signature,
      String[] exceptions);

  void visitEnd();
}
