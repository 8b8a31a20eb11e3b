/*
 * Shows a list dialog of agreement entries and, when one is tapped, opens BaseActivity with an
 * "Agreement" proxy extra and the chosen entry's URL. The constructor takes the pay request from
 * the holder. show() builds labels from the StringPair items' first values or, with no items, one
 * constant picked by pay_product. onClick uses the tapped index to read the same list's second
 * value. With a null holder there is no pay request, so show() does nothing.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.zenbevio.secure.activity.BaseActivity;
import com.zenbevio.secure.model.PayRequest;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AgreementChoiceDialog implements DialogInterface.OnClickListener {
    private PayInfoHolder holder;
    private Context context;
    private PayRequest payRequest;
    /**
     * List of StringPair; a label's position in the dialog equals its index here, which onClick
     * depends on.
     */
    private List items;

    public AgreementChoiceDialog(Context context, List items, PayInfoHolder holder) {
        this.context = context;
        this.items = items;
        this.holder = holder;
        if (holder != null) {
            this.payRequest = holder.getPayRequest();
        }

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(this.context, BaseActivity.class);
        intent.putExtra("activity_proxy", "Agreement");
        // With no item list, the single fallback label carries no URL, so the intent is sent
        // without "server_api_url".
        if (this.items != null) {
            intent.putExtra("server_api_url", ((StringPair) this.items.get(which)).second);
        }

        this.context.startActivity(intent);
    }

    public void show() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.context);
        if (this.payRequest != null) {
            String[] labels;
            if (this.items == null) {
                labels = new String[1];
                // Product codes "1", "6" and "7" get the second constant; any other code gets the
                // first.
                String label = !this.payRequest.pay_product.equals("1") && !this.payRequest.pay_product.equals("6") && !this.payRequest.pay_product.equals("7") ? com.zenbevio.secure.ui.UiConstants.OooOOOO.OooO0OO : com.zenbevio.secure.ui.UiConstants.OooOOOO.OooO0Oo;
                labels[0] = label;
                builder.setItems(labels, this);
            } else {
                List names = new ArrayList();
                Iterator iterator = this.items.iterator();

                while(iterator.hasNext()) {
                    StringPair pair = (StringPair) iterator.next();
                    names.add(pair.first);
                }

                labels = (String[]) names.toArray(new String[names.size()]);
                builder.setItems(labels, this);
            }

            // The negative button gets a DismissClickListener built around this instance.
            builder.setNegativeButton(com.zenbevio.secure.ui.UiConstants.OooOOOO.Oooo00O, new DismissClickListener(this));
            Dialog dialog = builder.create();
            if (dialog != null) {
                dialog.show();
            }
        }
    }

}
