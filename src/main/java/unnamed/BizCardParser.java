/*
 * Turns text that starts with "BIZCARD:" into an address-book result built from its tagged fields.
 * parse reads each field by its prefix through the inherited matchers, joins the two name parts
 * with buildName, and gathers up to three phone numbers with buildPhoneNumbers. Any other text
 * yields null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import com.google.zxing.Result;
import com.google.zxing.client.result.AddressBookParsedResult;

public final class BizCardParser extends DoCoMoFieldParser {

  /**
   * Either part may be absent. ("Ann", "Lee") gives "Ann Lee", ("Ann", null) gives "Ann", and both
   * null gives null.
   */
  private static String buildName(String firstName, String lastName) {
    if (firstName == null) {
      return lastName;
    } else {
      return lastName == null ? firstName : firstName + ' ' + lastName;
    }
  }

  /**
   * Keeps the numbers in B, M, F order and drops nulls, so (null, "555", "777") gives ["555",
   * "777"]. It returns null instead of an empty array when no number is present.
   */
  private static String[] buildPhoneNumbers(String number1, String number2, String number3) {
    List<String> numbers = new ArrayList<>(3);
    if (number1 != null) {
      numbers.add(number1);
    }
    if (number2 != null) {
      numbers.add(number2);
    }
    if (number3 != null) {
      numbers.add(number3);
    }
    int size = numbers.size();
    if (size == 0) {
      return null;
    }
    return numbers.toArray(new String[size]);
  }

  @Override
  public AddressBookParsedResult parse(Result result) {
    String rawText = UriParser.getMassagedText(result);
    // The prefix check is case-sensitive, so "bizcard:" text is rejected.
    if (!rawText.startsWith("BIZCARD:")) {
      return null;
    }
    String firstName = DoCoMoFieldParser.matchSingleField("N:", rawText, true);
    String lastName = DoCoMoFieldParser.matchSingleField("X:", rawText, true);
    String fullName = buildName(firstName, lastName);
    String title = DoCoMoFieldParser.matchSingleField("T:", rawText, true);
    String org = DoCoMoFieldParser.matchSingleField("C:", rawText, true);
    String[] addresses = DoCoMoFieldParser.matchFields("A:", rawText, true);
    String number1 = DoCoMoFieldParser.matchSingleField("B:", rawText, true);
    String number2 = DoCoMoFieldParser.matchSingleField("M:", rawText, true);
    String number3 = DoCoMoFieldParser.matchSingleField("F:", rawText, true);
    String email = DoCoMoFieldParser.matchSingleField("E:", rawText, true);
    // Only the name, phone numbers, email, addresses, organization and title are filled. Every
    // other constructor slot gets null.
    return new AddressBookParsedResult(UriParser.maybeWrap(fullName),
        null,
        null,
        buildPhoneNumbers(number1, number2, number3),
        null,
        UriParser.maybeWrap(email),
        null,
        null,
        null,
        addresses,
        null,
        org,
        null,
        title,
        null,
        null);
  }

}
