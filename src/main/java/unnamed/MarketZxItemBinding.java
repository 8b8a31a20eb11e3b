/*
 * Binds the views of market_zx_item_layout. inflate builds the layout, bind looks up each required
 * child by id and keeps it in a public field, and getRoot returns the root RelativeLayout. The
 * lookups run in a fixed order, and the first one that finds nothing ends binding with a
 * NullPointerException naming that id's resource.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.pellato.test.R;

public final class MarketZxItemBinding implements ViewBinding {
    /**
     * Same object as the public root field, because bind passes the root view for both.
     */
    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final View lineBottom;

    @NonNull
    public final View lineRight;

    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final AppCompatTextView rangePercentView;

    @NonNull
    public final AppCompatTextView tradePriceView;

    @NonNull
    public final AppCompatTextView rangeView;

    @NonNull
    public final AppCompatTextView websocketNameView;

    private MarketZxItemBinding(@NonNull RelativeLayout rootLayout, @NonNull View lineBottom, @NonNull View lineRight, @NonNull RelativeLayout root, @NonNull AppCompatTextView rangePercentView, @NonNull AppCompatTextView tradePriceView, @NonNull AppCompatTextView rangeView, @NonNull AppCompatTextView websocketNameView) {
        this.rootLayout = rootLayout;
        this.lineBottom = lineBottom;
        this.lineRight = lineRight;
        this.root = root;
        this.rangePercentView = rangePercentView;
        this.tradePriceView = tradePriceView;
        this.rangeView = rangeView;
        this.websocketNameView = websocketNameView;
    }

    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static MarketZxItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static MarketZxItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches by itself; when attachToParent is true the view is added with
        // addView afterwards, so parent must then be non-null.
        View root = inflater.inflate(R.layout.market_zx_item_layout, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static MarketZxItemBinding bind(@NonNull View rootView) {
        // id of the first missing child view, reported in the exception below
        int id;

        View lineBottom = ViewBindings.findChildViewById(rootView, R.id.line_bottom);
        if(lineBottom != null) {
            View lineRight = ViewBindings.findChildViewById(rootView, R.id.line_right);
            if(lineRight != null) {
                // The root view is cast to RelativeLayout and the text views to AppCompatTextView;
                // a view of another type throws ClassCastException instead of the missing-view
                // error.
                RelativeLayout rootLayout = (RelativeLayout)rootView;
                AppCompatTextView rangePercent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.range_percent);
                if(rangePercent != null) {
                    AppCompatTextView tradePrice = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tradeprice);
                    if(tradePrice != null) {
                        AppCompatTextView tvRange = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_range);
                        if(tvRange != null) {
                            AppCompatTextView websocketName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.websocket_name);
                            if(websocketName != null) {
                                // Reached only when all six children were found; rootLayout fills
                                // both root parameters.
                                return new MarketZxItemBinding(rootLayout, lineBottom, lineRight, rootLayout, rangePercent, tradePrice, tvRange, websocketName);
                            }

                            // Each failed branch records only the id whose lookup failed, so the
                            // message names the first missing view, not every missing one.
                            id = R.id.websocket_name;
                        } else {
                            id = R.id.tv_range;
                        }
                    } else {
                        id = R.id.tradeprice;
                    }
                } else {
                    id = R.id.range_percent;
                }
            } else {
                id = R.id.line_right;
            }
        } else {
            id = R.id.line_bottom;
        }

        // getResourceName gives the full package:type/entry name, so an id named tv_range appears
        // as its package followed by :id/tv_range.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
