/*
 * Shows the platform date picker in a Material-styled window. The constructor builds a
 * surface-colored shape background inset from the window edges. onCreate later installs that
 * background and a touch listener that gets the same insets. The shorter constructors delegate to
 * the six-argument one, defaulting the theme to 0. Where no date is given, they pass no listener
 * and -1 for year, month and day.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.annotation.RestrictTo;

import com.google.android.material.R;
import androidx.annotation.AttrRes;
import androidx.annotation.StyleRes;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.dialog.MaterialDialogs;
import com.google.android.material.resources.MaterialAttributes;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.TESTS})
public class InsetDatePickerDialog extends DatePickerDialog {
   @AttrRes
   private static final int datePickerStyle;
   @StyleRes
   private static final int spinnerStyleRes;
   @NonNull
   private final Drawable background;
   @NonNull
   private final Rect insets;

   static {
      // Resolved once for all instances. The shape drawable and the insets both read this
      // attribute and style pair, so they describe the same dialog shape.
      datePickerStyle = android.R.attr.datePickerStyle;
      spinnerStyleRes = R.style.MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner;
   }

   public InsetDatePickerDialog(@NonNull Context context) {
      this(context, 0);
   }

   public InsetDatePickerDialog(@NonNull Context context, int themeResId) {
      this(context, themeResId, null, -1, -1, -1);
   }

   public InsetDatePickerDialog(@NonNull Context context, @Nullable OnDateSetListener listener, int year, int month, int dayOfMonth) {
      this(context, 0, listener, year, month, dayOfMonth);
   }

   public InsetDatePickerDialog(@NonNull Context context, int themeResId, @Nullable OnDateSetListener listener, int year, int month, int dayOfMonth) {
      super(context, themeResId, listener, year, month, dayOfMonth);
      Context dialogContext = this.getContext();
      // Throws if the dialog's theme does not define colorSurface, naming this class in the
      // message, so construction fails rather than producing an uncolored background.
      int surfaceColor = MaterialAttributes.resolveOrThrow(this.getContext(), R.attr.colorSurface, this.getClass().getCanonicalName());
      int defStyleAttr = datePickerStyle;
      int defStyleRes = spinnerStyleRes;
      MaterialShapeDrawable shapeDrawable = new MaterialShapeDrawable(dialogContext, null, defStyleAttr, defStyleRes);
      shapeDrawable.setFillColor(ColorStateList.valueOf(surfaceColor));
      this.insets = MaterialDialogs.getDialogBackgroundInsets(dialogContext, defStyleAttr, defStyleRes);
      // The insets are kept as a field as well as baked into the background because onCreate also
      // hands them to the touch listener.
      this.background = MaterialDialogs.insetDrawable(shapeDrawable, this.insets);
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.getWindow().setBackgroundDrawable(this.background);
      this.getWindow().getDecorView().setOnTouchListener(new DialogOutsideTouchListener(this, this.insets));
   }
}
