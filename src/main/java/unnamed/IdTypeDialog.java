/*
 * Shows a dialog listing the rows of a string table and hands the clicked row to a listener before
 * closing; setIdtypeArray must run before show, since the adapter and click handler both read
 * idtypeArray.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;
import com.zenbevio.secure.ui.BankSelectView2;
import com.zenbevio.secure.ui.UiConstants;

public class IdTypeDialog {

	public interface OnSelectListener {
		public void onSelect(String[] value);
	}
	
	String[][] idtypeArray;
	public void setIdtypeArray(String[][] idtypeArray) {
		this.idtypeArray = idtypeArray;
	}
	/**
	 * Each show call replaces this instance's adapter.
	 */
	TextListAdapter adapter;

	public void show(Context context, final OnSelectListener listener) {
		BankSelectView2 contentView = new BankSelectView2(context);
        ListView list = (ListView) contentView
                .findViewById(UiConstants.ResultIds.resultCode101103);
        final CommonDialog d = new CommonDialog(context);
        adapter = new TextListAdapter(context);
        adapter.setData(idtypeArray);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                if (listener != null) {
                	// The row is read from the field at click time, so position must index
                	// idtypeArray, and the whole row array is passed.
                	listener.onSelect(idtypeArray[position]);
                }
                // Dismissal runs even without a listener, so a null listener still closes the
                // dialog.
                d.dismiss();
            }
        });
        d.view(contentView);
        d.title(0);
        d.show();
	}
	
}
