package unnamed;

import java.util.Locale;

interface LocaleListInterface {
  @li1(from = 0L)
  int size();

  boolean isEmpty();

  Locale get(int index);

  @li1(from = -1L)
  int indexOf(Locale locale);

  String toLanguageTags();

  Object getLocaleList();

  @cr2
  Locale getFirstMatch(@wl2 String[] supportedLocales);
}
