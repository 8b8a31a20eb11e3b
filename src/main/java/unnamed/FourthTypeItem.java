/*
 * Timed slide element reporting type 4, built from a ScaledLong time.
 */
package unnamed;

public class FourthTypeItem extends TimedSlideElement{
    @Override
    public int getType() {
        return 4;
    }

    public FourthTypeItem(ScaledLong time) {
        super(time);
    }
}
