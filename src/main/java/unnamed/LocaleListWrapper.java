/*
 * Adapts android.os.LocaleList to LocaleListInterface by forwarding every call to the wrapped
 * platform list, for API 24 and up. equals compares the wrapped list with whatever getLocaleList
 * returns on the other object, so two wrappers holding equal lists are equal. hashCode delegates
 * to the same list to stay consistent with that.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.os.LocaleList;

import java.util.Locale;
import androidx.annotation.RequiresApi;

@RequiresApi(24)
final class LocaleListWrapper implements LocaleListInterface {
    private final LocaleList platformList;

    LocaleListWrapper(LocaleList localeList) {
        platformList = localeList;
    }

    @Override
    public boolean equals(Object object) {
        return platformList.equals(((LocaleListInterface) object).getLocaleList());
    }

    @Override
    public Locale get(int index) {
        return platformList.get(index);
    }

    @Override
    @Nullable
    public Locale getFirstMatch(@NonNull String[] languageTags) {
        return platformList.getFirstMatch(languageTags);
    }

    @Override
    public Object getLocaleList() {
        // Exposes the raw platform list as Object, which is what equals compares against.
        return platformList;
    }

    @Override
    public int hashCode() {
        return platformList.hashCode();
    }

    @Override
    public int indexOf(Locale locale) {
        return platformList.indexOf(locale);
    }

    @Override
    public boolean isEmpty() {
        return platformList.isEmpty();
    }

    @Override
    public int size() {
        return platformList.size();
    }

    @Override
    public String toLanguageTags() {
        return platformList.toLanguageTags();
    }

    @Override
    public String toString() {
        return platformList.toString();
    }
}
