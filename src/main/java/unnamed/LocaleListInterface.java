/*
 * Declares a read-only locale list: size, index lookup where indexOf may give -1, language tag
 * output, an untyped list object and a best-match search.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Locale;
import androidx.annotation.IntRange;

interface LocaleListInterface {
  @IntRange(from = 0L)
  int size();

  boolean isEmpty();

  Locale get(int index);

  @IntRange(from = -1L)
  int indexOf(Locale locale);

  String toLanguageTags();

  Object getLocaleList();

  @Nullable
  Locale getFirstMatch(@NonNull String[] supportedLocales);
}
