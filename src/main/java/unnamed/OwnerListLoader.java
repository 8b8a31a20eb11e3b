/*
 * Runs an AgreementQueryTask for a BankCardAuthDialog and, once agreements are parsed, stores the
 * resulting list in that dialog's cardList field.
 */
package unnamed;

import android.content.Context;

import java.util.List;

class OwnerListLoader extends AgreementQueryTask {
  final BankCardAuthDialog owner;

  OwnerListLoader(BankCardAuthDialog owner, Context context
    , String uid, PayInfoHolder payInfo, String ids, boolean checkPrecondition) {
    super(context, uid, payInfo, ids, checkPrecondition);
    this.owner = owner;
  }

  @Override
  public void onAgreementsParsed(List list) {
    owner.cardList = list;
  }
}
