/*
 * Exposes a float property on a ViewGroup so an animator can fade its direct children together.
 * set stores the value in a view tag and applies it to each current child, and get reads that tag
 * back. Children added after a set keep their own alpha.
 */
package unnamed;
import androidx.annotation.NonNull;

import android.util.Property;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.R;

/**
 * Animates the alpha of a group's direct children.
 */
public class ChildrenAlphaProperty extends Property<ViewGroup, Float> {
  public static final Property<ViewGroup, Float> CHILDREN_ALPHA =
      new ChildrenAlphaProperty("childrenAlpha");

  private ChildrenAlphaProperty(String name) {
    super(Float.class, name);
  }

  @NonNull
  @Override
  public Float get(@NonNull ViewGroup group) {
    Float alpha = (Float) group.getTag(R.id.mtrl_internal_children_alpha_tag);
    // A group never set through this property has no tag, so it reads as fully opaque (1.0).
    return alpha != null ? alpha : 1.0f;
  }

  @Override
  public void set(@NonNull ViewGroup group, @NonNull Float alpha) {
    float value = alpha;
    group.setTag(R.id.mtrl_internal_children_alpha_tag, alpha);
    int count = group.getChildCount();
    for (int i = 0; i < count; i++) {
      View view = group.getChildAt(i);
      view.setAlpha(value);
    }
  }
}
