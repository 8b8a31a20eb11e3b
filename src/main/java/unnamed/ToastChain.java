package unnamed;

/**
 * One toast request: its text, duration (Toast.LENGTH_SHORT/LONG), delay before showing and the
 * factory of its view.
 */
public class ToastChain {
    public CharSequence text;
    public int duration;
    public long delayMs;
    public PopupViewFactory<?> viewFactory;
}
