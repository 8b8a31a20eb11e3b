package unnamed;

import android.view.View;
import android.widget.AdapterView;

class OptionClickListener2 implements AdapterView.OnItemClickListener {
    final IdTypeDialog parent;
    final IdTypeDialog.OnSelectListener listener;
    final CommonDialog dialog;

    OptionClickListener2(IdTypeDialog parent, IdTypeDialog.OnSelectListener listener, CommonDialog dialog) {
        this.parent = parent;
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView adapterView, View itemView, int position, long id) {
        // Items of the dialog's adapter are String arrays. The listener is called before the
        // dialog closes.
        String[] item = (String[]) parent.adapter.getItem(position);
        this.listener.onSelect(item);
        this.dialog.dismiss();
    }
}
