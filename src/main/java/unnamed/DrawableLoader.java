/*
 * Loads a drawable resource, preferring the AppCompat loader and falling back to ResourcesCompat.
 * A static flag shared by all calls turns the AppCompat path off for good once its classes fail to
 * load.
 */
package unnamed;

import androidx.core.content.ContextCompat;
import androidx.annotation.Nullable;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import androidx.annotation.DrawableRes;
import androidx.appcompat.view.ContextThemeWrapper;

public final class DrawableLoader {
	/**
	 * Only ever changes from true to false. It is volatile so that every thread sees the switch.
	 */
	private static volatile boolean useVectorDrawableV7 = true;

	private DrawableLoader() {}

	private static Drawable loadDrawableV4(Context context, @DrawableRes int resId, @Nullable Resources.Theme theme) {
		return androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(), resId, theme);
	}

	private static Drawable loadDrawableV7(Context context, @DrawableRes int resId, @Nullable Resources.Theme theme) {
		// A non-null theme is applied by wrapping the context, because this loader takes a context
		// rather than a theme.
		return androidx.appcompat.content.res.AppCompatResources.getDrawable(theme != null ? new ContextThemeWrapper(context, theme) : context, resId);
	}

	public static Drawable getDrawable(Context wrapper, Context context, @DrawableRes int resId) {
		return DrawableLoader.getDrawable(wrapper, context, resId, null);
	}

	public static Drawable getDrawable(Context context, @DrawableRes int resId, @Nullable Resources.Theme theme) {
		return DrawableLoader.getDrawable(context, context, resId, theme);
	}

	private static Drawable getDrawable(Context wrapper, Context context, @DrawableRes int resId, @Nullable Resources.Theme theme) {
		try {
			if (useVectorDrawableV7) return loadDrawableV7(context, resId, theme);
		} catch (NoClassDefFoundError execption) {
			// From now on always use the framework loader below
			useVectorDrawableV7 = false;
		} catch (IllegalStateException execption) {
			// Rethrow when both contexts share a package; otherwise load through the given context
			if (wrapper.getPackageName().equals(context.getPackageName())) throw execption;
			// Reached only when the two contexts report different package names.
			return ContextCompat.getDrawable(context, resId);
		} catch (Resources.NotFoundException execption) {}
		// With no theme given, the context's own theme is used.
		return loadDrawableV4(context, resId, theme == null ? context.getTheme() : theme);
	}
}
