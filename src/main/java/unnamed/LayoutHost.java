package unnamed;

/**
 * The view a danmaku item is measured, prepared and drawn in.
 */
public interface LayoutHost {

    int getWidth();

    void measure(TimelineItem2 item, boolean force);

    void prepare(TimelineItem2 item, boolean force);

    int draw(TimelineItem2 item);
}
