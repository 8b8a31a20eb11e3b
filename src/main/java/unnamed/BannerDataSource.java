package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

/**
 * Supplies a Banner with its items, the picture and text of each page and the title of the shown one.
 */
public interface BannerDataSource {

    List getDatas();

    void setImageViewSource(ImageView imageView, int position, TextView textView);

    void selectTips(TextView titleView, int position);
}
