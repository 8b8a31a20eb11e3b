package unnamed;

/**
 * Supplies a tab's title plus drawable resource ids for its selected and unselected icons.
 */
public interface TabItem {

    String getTabTitle();

    @DrawableResId
    int getTabSelectedIcon();

    @DrawableResId
    int getTabUnselectedIcon();
}
