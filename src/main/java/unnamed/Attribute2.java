package unnamed;

/**
 * One node of a singly linked attribute list. count, computeSize and putAttributes walk from this
 * node along next.
 */
public class Attribute2 {

  /** The type of this attribute. */
  public final String type;

  /** The next attribute in this attribute list. May be <tt>null</tt>. */
  Attribute2 next;

  /** The raw value of this attribute, used only for unknown attributes. */
  byte[] data;

  /**
   * Constructs a new empty attribute.
   *
   * @param type
   *            the type of the attribute.
   */
  protected Attribute2(final String type) {
    this.type = type;
  }

  /**
   * Returns <tt>true</tt> if this type of attribute is unknown. The default implementation of this
   * method always returns <tt>true</tt>.
   *
   * @return <tt>true</tt> if this type of attribute is unknown.
   */
  public boolean isUnknown() {
    return true;
  }

  /**
   * Returns <tt>true</tt> if this type of attribute is a Code attribute.
   *
   * @return <tt>true</tt> if this type of attribute is a Code attribute.
   */
  public boolean isCodeAttribute() {
    return false;
  }

  /**
   * Returns the labels corresponding to this attribute.
   *
   * @return the labels corresponding to this attribute; the default implementation returns
   *         <tt>null</tt>.
   */
  protected BytecodeLabel[] getSubAttributes() {
    return null;
  }

  /**
   * Reads a {@link #type} attribute. The default implementation returns a <i>new</i>
   * {@link Attribute2} object of the same type, holding a copy of the <code>len</code> bytes
   * starting at the given offset in the given class reader.
   *
   * @param cr
   *            the class that contains the attribute to be read.
   * @param off
   *            index of the first byte of the attribute's content in {@link ClassReader2#classBytes
   *            ClassReader2.classBytes} array.
   * @param len
   *            the length of the attribute's content.
   * @param buf
   *            buffer used when reading from the class reader.
   * @param codeOff
   *            index of the first byte of code's attribute content in
   *            {@link ClassReader2#classBytes ClassReader2.classBytes} array.
   * @param labels
   *            the labels of the method's code.
   * @return a <i>new</i> {@link Attribute2} object corresponding to the given bytes.
   */
  protected Attribute2 read(final ClassReader2 cr, final int off, final int len, final char[] buf,
      final int codeOff, final BytecodeLabel[] labels) {
    // The new attribute carries only the type and raw bytes; its next stays null.
    Attribute2 attr = new Attribute2(type);
    attr.data = new byte[len];
    // Copies len bytes starting at off; off + len past the end of classBytes throws.
    System.arraycopy(cr.classBytes, off, attr.data, 0, len);
    return attr;
  }

  /**
   * Returns the byte array form of this attribute.
   *
   * @param classWriter
   *            the class to which this attribute must be added.
   * @param code
   *            the bytecode of the method corresponding to this Code attribute.
   * @param codeLength
   *            the length of the bytecode of the method corresponding to this code attribute.
   * @param maxStack
   *            the maximum stack size of the method corresponding to this Code attribute.
   * @param maxLocals
   *            the maximum number of local variables of the method corresponding to this Code
   *            attribute.
   * @return the byte array form of this attribute.
   */
  protected ByteWriter write(final ClassWriter classWriter, final byte[] code,
      final int codeLength, final int maxStack, final int maxLocals) {
    ByteWriter out = new ByteWriter();
    // The default form writes back the bytes kept by read, sharing the array rather than copying
    // it. If data is null this throws NullPointerException.
    out.buffer = data;
    out.count = data.length;
    return out;
  }

  // ------------------------------------------------------------------------
  // Utility methods
  // ------------------------------------------------------------------------

  /**
   * Returns the length of the list of attributes of which this attribute is the first element.
   *
   * @return the length of the list of attributes of which this attribute is the first element.
   */
  final int count() {
    int n = 0;
    Attribute2 attr = this;
    while (attr != null) {
      ++n;
      attr = attr.next;
    }
    return n;
  }

  /**
   * Returns the size of all the attributes in this attribute list.
   *
   * @param cw
   *            the class writer to be used to convert the attributes into byte arrays, with the
   *            {@link #write write} method.
   * @param code
   *            the bytecode of the method corresponding to these code attributes.
   * @param len
   *            the length of the bytecode of the method corresponding to these code attributes.
   * @param maxStack
   *            the maximum stack size of the method corresponding to these code attributes.
   * @param maxLocals
   *            the maximum number of local variables of the method corresponding to these code
   *            attributes.
   * @return the size of all the attributes in this attribute list. This size includes the size of
   *         the attribute headers.
   */
  final int computeSize(final ClassWriter cw, final byte[] code, final int len,
      final int maxStack, final int maxLocals) {
    Attribute2 attr = this;
    int size = 0;
    while (attr != null) {
      // Called here for registering the type name; the returned index is only used in
      // putAttributes.
      cw.newUTF8(attr.type);
      // Each attribute adds 6 header bytes: a 2-byte name index and a 4-byte length. Payloads of
      // 10 and 4 bytes give 16 + 10 = 26.
      size += attr.write(cw, code, len, maxStack, maxLocals).count + 6;
      attr = attr.next;
    }
    return size;
  }

  /**
   * Writes all the attributes of this attribute list in the given byte vector. Inserts 6 header
   * bytes before each attribute.
   *
   * @param cw
   *            the class writer to be used to convert the attributes into byte arrays, with the
   *            {@link #write write} method.
   * @param code
   *            the bytecode of the method corresponding to these code attributes.
   * @param len
   *            the length of the bytecode of the method corresponding to these code attributes.
   * @param maxStack
   *            the maximum stack size of the method corresponding to these code attributes.
   * @param maxLocals
   *            the maximum number of local variables of the method corresponding to these code
   *            attributes.
   * @param out
   *            where the attributes must be written.
   */
  final void putAttributes(final ClassWriter cw, final byte[] code, final int len,
      final int maxStack, final int maxLocals, final ByteWriter out) {
    Attribute2 attr = this;
    while (attr != null) {
      // write runs again here rather than reusing the result from computeSize, so it must return
      // the same bytes both times or the size is wrong.
      ByteWriter b = attr.write(cw, code, len, maxStack, maxLocals);
      // The header is the name index as a short, then the payload length as an int, then the
      // payload: the 6 bytes counted in computeSize.
      out.putShort(cw.newUTF8(attr.type)).putInt(b.count);
      out.putByteArray(b.buffer, 0, b.count);
      attr = attr.next;
    }
  }
}
