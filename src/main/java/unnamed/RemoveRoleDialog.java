/*
 * Shows a remove-role dialog with a sure view and a cancel view. The confirm listener must be set
 * through setOnClickListener before the dialog is first created, because onCreate copies it onto
 * the sure view only once; setting it later does not change that view. Cancel just dismisses the
 * dialog. The sure view calls only the listener, so the dialog stays open unless that listener
 * dismisses it.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import com.pellato.test.R;

public class RemoveRoleDialog extends Dialog implements View.OnClickListener {
    private View.OnClickListener confirmListener;

    public RemoveRoleDialog(@NonNull Context context) {
        super(context);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        if (view.getId() == R.id.tv_cancel) {
            dismiss();
        }
    }

    @Override // android.app.Dialog
    protected void onCreate(Bundle bundle) {
        try {
            // An empty ColorDrawable is transparent and replaces the default window background. A
            // failure here is only printed, so the dialog is still built.
            getWindow().setBackgroundDrawable(new ColorDrawable());
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onCreate(bundle);
        setContentView(R.layout.dialog_remove_role);
        View findViewById = findViewById(R.id.tv_sure);
        View findViewById2 = findViewById(R.id.tv_cancel);
        findViewById.setOnClickListener(this.confirmListener);
        findViewById2.setOnClickListener(this);
    }

    public RemoveRoleDialog setOnClickListener(@Nullable View.OnClickListener onClickListener) {
        this.confirmListener = onClickListener;
        return this;
    }

    public RemoveRoleDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected RemoveRoleDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener onCancelListener) {
        super(context, cancelable, onCancelListener);
    }
}
