/*
 * Query task tied to a SignCardFragment: when the inherited query parses its agreements, that list
 * replaces the fragment's bankList as is.
 */
package unnamed;

import android.content.Context;

import java.util.List;

class ListResultTask extends AgreementQueryTask {
    final SignCardFragment fragment;

    ListResultTask(SignCardFragment cl, Context baseContext, String url, PayInfoHolder payInfoHolder, String pn, boolean enableApi) {
        super(baseContext, url, payInfoHolder, pn, enableApi);
        this.fragment = cl;
    }

    @Override
    public void onAgreementsParsed(List agreements) {
        this.fragment.bankList = agreements;
    }
}
