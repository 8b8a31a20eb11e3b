/*
 * Builds the class-file record for one field and serializes it. The constructor appends the writer
 * to the class writer's field chain and turns name, descriptor, signature and constant value into
 * pool indexes. Visitor calls then attach annotations and extra attributes. getSize and put test
 * the same conditions, so the size and attribute count they produce agree with the bytes written.
 */
package unnamed;

final class FieldWriter implements MetadataVisitor {
    /**
     * Link to the following field in the class writer's chain, in creation order.
     */
    FieldWriter next;
    private final ClassWriter classWriter;
    private final int access;
    private final int nameIndex;
    private final int descriptorIndex;
    /**
     * This and constantValueIndex stay 0 when absent. Constant pool indexes start at 1, so getSize
     * and put use 0 as the "no attribute" test.
     */
    private int signatureIndex;
    private int constantValueIndex;
    private AnnotationWriter visibleAnnotations;
    private AnnotationWriter invisibleAnnotations;
    private Attribute2 attributes;

    FieldWriter(
            ClassWriter classWriter, int access, String name, String descriptor, String signature, Object constantValue) {
        // Appending at the tail keeps fields in the order their writers were created.
        if (classWriter.firstField == null) {
            classWriter.firstField = this;
        } else {
            classWriter.lastField.next = this;
        }
        classWriter.lastField = this;
        this.classWriter = classWriter;
        this.access = access;
        this.nameIndex = classWriter.newUTF8(name);
        this.descriptorIndex = classWriter.newUTF8(descriptor);
        if (signature != null) {
            this.signatureIndex = classWriter.newUTF8(signature);
        }
        if (constantValue != null) {
            this.constantValueIndex = classWriter.newConstItem(constantValue).index;
        }
    }

    int getSize() {
        // The 8 bytes cover access flags, name index, descriptor index and attribute count, two
        // bytes each. For example, a field with a constant value and a signature comes to 8 + 8 +
        // 8 = 24.
        int size = 8;
        if (constantValueIndex != 0) {
            // Called only for its effect on the class writer; the returned index is discarded
            // here.
            classWriter.newUTF8("ConstantValue");
            // Two-byte name index, four-byte length and the two-byte constant index.
            size += 8;
        }
        // 0x1000 is the synthetic flag; class versions below 49 need an explicit attribute
        if ((access & 0x1000) != 0) {
            if ((classWriter.version & 0xFFFF) < 49) {
                classWriter.newUTF8("Synthetic");
                // Name index plus a zero length, with no body.
                size += 6;
            }
        }
        // 0x20000 is the deprecated flag
        if ((access & 0x20000) != 0) {
            classWriter.newUTF8("Deprecated");
            size += 6;
        }
        if (signatureIndex != 0) {
            classWriter.newUTF8("Signature");
            size += 8;
        }
        if (visibleAnnotations != null) {
            classWriter.newUTF8("RuntimeVisibleAnnotations");
            // The attribute's header bytes are counted here, on top of the size the annotation
            // chain reports itself.
            size += visibleAnnotations.getSize() + 8;
        }
        if (invisibleAnnotations != null) {
            classWriter.newUTF8("RuntimeInvisibleAnnotations");
            size += invisibleAnnotations.getSize() + 8;
        }
        if (attributes != null) {
            size += attributes.computeSize(classWriter, null, 0, -1, -1);
        }
        return size;
    }

    void put(ByteWriter output) {
        output.putShort(access).putShort(nameIndex).putShort(descriptorIndex);
        // Each increment mirrors a check in getSize. A mismatch would leave the attribute count
        // disagreeing with the attributes actually written.
        int attributeCount = 0;
        if (constantValueIndex != 0) {
            ++attributeCount;
        }
        if ((access & 0x1000) != 0
                && (classWriter.version & 0xFFFF) < 49) {
            ++attributeCount;
        }
        if ((access & 0x20000) != 0) {
            ++attributeCount;
        }
        if (signatureIndex != 0) {
            ++attributeCount;
        }
        if (visibleAnnotations != null) {
            ++attributeCount;
        }
        if (invisibleAnnotations != null) {
            ++attributeCount;
        }
        if (attributes != null) {
            attributeCount += attributes.count();
        }
        output.putShort(attributeCount);
        if (constantValueIndex != 0) {
            output
                    .putShort(classWriter.newUTF8("ConstantValue"))
                    .putInt(2)
                    .putShort(constantValueIndex);
        }
        if ((access & 0x1000) != 0) {
            if ((classWriter.version & 0xFFFF) < 49) {
                output.putShort(classWriter.newUTF8("Synthetic")).putInt(0);
            }
        }
        if ((access & 0x20000) != 0) {
            output.putShort(classWriter.newUTF8("Deprecated")).putInt(0);
        }
        if (signatureIndex != 0) {
            output.putShort(classWriter.newUTF8("Signature")).putInt(2).putShort(signatureIndex);
        }
        if (visibleAnnotations != null) {
            output.putShort(classWriter.newUTF8("RuntimeVisibleAnnotations"));
            visibleAnnotations.put(output);
        }
        if (invisibleAnnotations != null) {
            output.putShort(classWriter.newUTF8("RuntimeInvisibleAnnotations"));
            invisibleAnnotations.put(output);
        }
        if (attributes != null) {
            attributes.putAttributes(classWriter, null, 0, -1, -1, output);
        }
    }

    @Override
    public AnnotationValueVisitor visitAnnotation(final String descriptor, final boolean visible) {
        ByteWriter annotation = new ByteWriter();
        // The buffer starts with the descriptor's index and a zero short. The offset 2 passed
        // below is the position of that zero, right after the index.
        annotation.putShort(classWriter.newUTF8(descriptor)).putShort(0);
        AnnotationWriter annotationWriter =
                new AnnotationWriter(classWriter, true, annotation, annotation, 2);
        if (visible) {
            // New annotations are pushed on the front, so each chain holds them in reverse order
            // of visiting.
            annotationWriter.next = visibleAnnotations;
            visibleAnnotations = annotationWriter;
        } else {
            annotationWriter.next = invisibleAnnotations;
            invisibleAnnotations = annotationWriter;
        }
        return annotationWriter;
    }

    @Override
    public void visitAttribute(final Attribute2 attribute) {
        // Same front insertion. Because next is overwritten, an attribute object can sit in only
        // one chain.
        attribute.next = attributes;
        attributes = attribute;
    }

    /**
     * Nothing to finish; the collected data is emitted later by getSize and put.
     */
    @Override
    public void visitEnd() {
    }
}
