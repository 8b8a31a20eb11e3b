package unnamed;

import android.content.Context;
import android.graphics.Path;
import android.util.AttributeSet;

public abstract class PathProvider {

  public PathProvider() {
  }


  /**
   * Lets subclasses be built from layout attributes. This base class reads nothing from them.
   */
  public PathProvider(Context context, AttributeSet attrs) {
  }


  // Builds the outline path for the given dimensions.
  public abstract Path getPath(float width, float height, float liftContour, float contourWidth);
}
