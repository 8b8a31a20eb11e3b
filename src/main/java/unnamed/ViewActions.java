package unnamed;

import android.content.Context;

import java.util.List;

/**
 * Screen actions shared by the pay screens and dialogs.
 */
class ViewActions {
    /**
     * Lists the agreements (title/URL pairs from AgreementQueryTask) to open one of them.
     */
    static void showAgreement(Context context, PayInfoHolder payInfo, List agreements) {
        new AgreementChoiceDialog(context, agreements, payInfo).show();
    }
}
