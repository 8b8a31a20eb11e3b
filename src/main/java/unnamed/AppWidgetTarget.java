/*
 * Shows a Glide-loaded bitmap in one image view of an app widget's RemoteViews and then pushes
 * those views to the widgets through AppWidgetManager. Each instance targets either an explicit
 * set of widget ids or every widget of one provider ComponentName, and the constructors leave the
 * other one null. update() relies on that choice. When Glide delivers a bitmap, it is set and
 * pushed at once. When the load is cleared, a null bitmap is pushed the same way.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.RemoteViews;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.util.Preconditions;

public class AppWidgetTarget extends CustomTarget<Bitmap> {
  private final Context context;
  private final ComponentName componentName;

  private final int viewId;
  private final int[] widgetIds;
  private final RemoteViews views;

  public AppWidgetTarget(Context context, int viewId, RemoteViews views, int... widgetIds) {
    // Integer.MIN_VALUE for width and height is Glide's Target.SIZE_ORIGINAL, so these short
    // constructors load the image at its original size.
    this(context, Integer.MIN_VALUE, Integer.MIN_VALUE, viewId, views, widgetIds);
  }

  public AppWidgetTarget(Context context, int viewId, RemoteViews views, ComponentName componentName) {
    this(context, Integer.MIN_VALUE, Integer.MIN_VALUE, viewId, views, componentName);
  }

  public AppWidgetTarget(Context context, int width, int height, int viewId, RemoteViews views, int... widgetIds) {
    super(width, height);
    // An empty varargs call, such as passing no ids, is rejected here with
    // IllegalArgumentException.
    if (widgetIds.length == 0) {
      throw new IllegalArgumentException("WidgetIds must have length > 0");
    }
    this.context = Preconditions.checkNotNull(context, "Context can not be null!");
    this.views = Preconditions.checkNotNull(views, "RemoteViews object can not be null!");
    this.widgetIds = Preconditions.checkNotNull(widgetIds, "WidgetIds can not be null!");
    this.viewId = viewId;
    // Exactly one of componentName and widgetIds is non-null per instance, and update() branches
    // on that.
    this.componentName = null;
  }

  public AppWidgetTarget(Context context, int width, int height, int viewId, RemoteViews views, ComponentName componentName) {
    super(width, height);
    this.context = Preconditions.checkNotNull(context, "Context can not be null!");
    this.views = Preconditions.checkNotNull(views, "RemoteViews object can not be null!");
    this.componentName = Preconditions.checkNotNull(componentName, "ComponentName can not be null!");
    this.viewId = viewId;
    this.widgetIds = null;
  }

  /**
   * The whole RemoteViews object is sent on each call, so every earlier change made to views is
   * sent again with the new bitmap.
   */
  private void setBitmap(@Nullable Bitmap resource) {
    views.setImageViewBitmap(viewId, resource);
    update();
  }

  private void update() {
    AppWidgetManager manager = AppWidgetManager.getInstance(context);
    // A ComponentName target updates every widget instance of that provider; otherwise only the
    // listed ids are updated.
    if (componentName != null) {
      manager.updateAppWidget(componentName, views);
    } else {
      manager.updateAppWidget(widgetIds, views);
    }
  }

  @Override
  public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> glideAnimation) {
    setBitmap(resource);
  }

  @Override
  public void onLoadCleared(@Nullable Drawable placeholder) {
    // Pushing null stops the widget from showing a bitmap that Glide may now reuse.
    setBitmap(null);
  }
}
