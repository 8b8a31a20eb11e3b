package unnamed;

public interface ExpandedComponentHint extends Expandable {
  @IdRes
  int getExpandedComponentIdHint();

  void setExpandedComponentIdHint(@IdRes int expandedComponentIdHint);
}
