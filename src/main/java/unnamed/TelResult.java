/*
 * Holds a parsed telephone result tagged with the TEL type. Its display text is built from the
 * number and the title only.
 */
package unnamed;

import com.google.zxing.client.result.ParsedResultType;
import com.google.zxing.client.result.ParsedResult;

public final class TelResult extends ParsedResult {

  private final String number;
  private final String telURI;
  private final String title;

  public TelResult(String number, String telURI, String title) {
    super(ParsedResultType.TEL);
    this.number = number;
    this.telURI = telURI;
    this.title = title;
  }

  @Override
  public String getDisplayResult() {
    StringBuilder result = new StringBuilder(20);
    // maybeAppend skips null or empty values and puts a newline between parts. With no title, the
    // display is just the number. With both, it is number, newline, title.
    maybeAppend(number, result);
    maybeAppend(title, result);
    return result.toString();
  }

  public String getNumber() {
    return number;
  }

  public String getTelURI() {
    return telURI;
  }

  public String getTitle() {
    return title;
  }

}
