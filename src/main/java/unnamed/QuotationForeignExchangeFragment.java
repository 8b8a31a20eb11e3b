package unnamed;

import android.os.Bundle;

/**
 * The foreign-exchange tab of the quote lists: the category list page for code "002" (the tabs
 * run 001 global, 002 foreign exchange, 003 goods, ... 007 index, 008 crypto, 009 bonds), with
 * the list banner.
 */
public class QuotationForeignExchangeFragment extends QuotationOtherFragment {

    public QuotationForeignExchangeFragment() {
        Bundle bundle = new Bundle();
        bundle.putString("categoryCode", "002");
        bundle.putBoolean("showAd", true);
        setArguments(bundle);
    }
}
