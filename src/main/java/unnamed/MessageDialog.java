/*
 * Shows a modal message dialog whose text is set on a TextView inside a view built from the given
 * context.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

/**
 * 消息提示框
 * 
 */
public class MessageDialog 
{
    public static Dialog show(Context context, CharSequence message) 
    {
    	// The lookup on the next line only works if this view contains a TextView under that id;
    	// otherwise msgView is null and setText throws.
    	View loadingView = new com.zenbevio.secure.e.ac(context);
    	
        TextView msgView = (TextView)loadingView.findViewById(com.zenbevio.secure.ui.UiConstants.OooOOO.o0000O00);
        msgView.setText(message);
        
        Dialog myDialog = new Dialog(context, android.R.style.Theme_Dialog);
        UiHelper.setupTransparentDialog(myDialog);
        myDialog.setContentView(loadingView);
        // Not cancelable, so back presses do not close it; the caller must dismiss the returned
        // Dialog.
        myDialog.setCancelable(false);
        myDialog.show();
        
        return myDialog;
    }
}
