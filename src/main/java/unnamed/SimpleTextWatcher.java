/*
 * TextWatcher whose three callbacks do nothing, so a subclass overrides only the ones it needs; it
 * is restricted to library-group use.
 */
package unnamed;
import androidx.annotation.NonNull;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.annotation.RestrictTo;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public class SimpleTextWatcher implements TextWatcher {
    @Override
    public void afterTextChanged(@NonNull Editable editable) {

    }

    @Override
    public void beforeTextChanged(@NonNull CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(@NonNull CharSequence charSequence, int start, int before, int count) {

    }
}
