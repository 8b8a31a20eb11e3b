/*
 * Keeps a decoded payload's raw bytes, text, byte segments and error-correction level as fixed
 * values, with settable slots for the bit count, the error and erasure counts, and one extra
 * object. The bit count starts at eight per raw byte. The two structured-append values use -1 for
 * absent, and hasStructuredAppend needs both of them to be non-negative.
 */
package unnamed;

import java.util.List;

public final class DecodeResult {

  private final byte[] rawBytes;
  private int numBits;

  private final String text;
  private final List<byte[]> byteSegments;
  private final String ecLevel;
  /**
   * Stays null until setErrorsCorrected is called; erasures and other behave the same way.
   */
  private Integer errorsCorrected;
  private Integer erasures;
  private Object other;
 
  private final int structuredAppendParity;
  private final int structuredAppendSequenceNumber;

  public DecodeResult(byte[] rawBytes,
      String text,
      List<byte[]> byteSegments,
      String ecLevel) {
   // Passes -1 for both structured-append values, so hasStructuredAppend returns false for results
   // built this way.
   this(rawBytes, text, byteSegments, ecLevel, -1, -1);
  }

  public List<byte[]> getByteSegments() {
    return byteSegments;
  }

  public String getECLevel() {
    return ecLevel;
  }

  public Integer getErasures() {
    return erasures;
  }

  public Integer getErrorsCorrected() {
    return errorsCorrected;
  }

  public int getNumBits() {
    return numBits;
  }

  public Object getOther() {
    return other;
  }

  public byte getRawBytes()[] {
    return rawBytes;
  }

  public int getStructuredAppendParity() {
    return structuredAppendParity;
  }

  public int getStructuredAppendSequenceNumber() {
    return structuredAppendSequenceNumber;
  }

  public String getText() {
    return text;
  }

  public boolean hasStructuredAppend() {
    return structuredAppendParity >= 0 && structuredAppendSequenceNumber >= 0;
  }

  public void setErasures(Integer erasures) {
    this.erasures = erasures;
  }

  public void setErrorsCorrected(Integer errorsCorrected) {
    this.errorsCorrected = errorsCorrected;
  }

  public void setNumBits(int numBits) {
    this.numBits = numBits;
  }

  public void setOther(Object other) {
    this.other = other;
  }

  public DecodeResult(byte[] rawBytes,
      String text,
      List<byte[]> byteSegments,
      String ecLevel,
      int saSequence,
      int saParity) {
    this.rawBytes = rawBytes;
    // Null raw bytes give 0 bits, and 10 bytes give 80; setNumBits can replace this later.
    this.numBits = (null == rawBytes) ? 0 : 8 * rawBytes.length;
    this.text = text;
    this.byteSegments = byteSegments;
    this.ecLevel = ecLevel;
    // The parameter list puts saSequence before saParity, but parity is assigned first here.
    this.structuredAppendParity = saParity;
    this.structuredAppendSequenceNumber = saSequence;
  }

}
