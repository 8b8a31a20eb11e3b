package unnamed;

/**
 * Told which tab a page asks for, by its index (the JS bridge's tab codes, a topic's tab).
 */
public interface TabSelectListener {
    void onClickListener(int position);
}
