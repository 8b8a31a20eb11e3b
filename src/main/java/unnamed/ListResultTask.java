package unnamed;

import android.content.Context;

import java.util.List;

class ListResultTask extends AgreementQueryTask {
    final SignCardFragment_P fragment;

    /**
     * The fragment is stored before the superclass constructor runs, so it is already set if that
     * constructor triggers callbacks.
     */
    ListResultTask(SignCardFragment_P cl, Context baseContext, String url, PayInfoHolder payInfoHolder, String pn, boolean enableApi) {
        this.fragment = cl;
        super(baseContext, url, payInfoHolder, pn, enableApi);
    }

    @Override
    public void onAgreementsParsed(List agreements) {
        // Replaces the fragment's bank list with the list as passed in.
        this.fragment.bankList = agreements;
    }
}
