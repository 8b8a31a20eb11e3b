package unnamed;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.zenbevio.secure.activity.BaseActivity;

/**
 * A page of the payment module. The host activity (com.zenbevio.secure.activity.BaseActivity)
 * holds the page as its content and passes its lifecycle, results and keys on; the page reaches
 * the host as {@code activity} (also {@code host}).
 */
public abstract class BaseFragment4 {
    public BaseActivity activity;
    public BaseActivity host;

    private CharSequence title = "";
    private int titleMode;
    private int titleIcon;
    private Drawable titleLogo;
    private View titleView;
    private int backVisibility = View.VISIBLE;
    private boolean navVisible = true;

    /** Binds the page to its host before onCreate. */
    public void attach(BaseActivity hostActivity) {
        activity = hostActivity;
        host = hostActivity;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    /** Runs after onCreate, once the content is set. */
    public void onViewCreated(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /** Returns true when the page used the key. */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    public void onBackPressed() {
        finish();
    }

    /** The page is covered by a dialog or another form. */
    public void onHide() {
    }

    /** Moves the focus to the first field that fails its check. */
    public void focusInvalidField() {
    }

    public void requestDefaultFocus() {
    }

    /** The bank of the card the page's form is for (read by its fields); none by default. */
    public com.zenbevio.secure.model.BankItem getBankItem() {
        return null;
    }

    /** The form's phone field changed. */
    public void onPhoneTextChanged(android.text.Editable s) {
    }

    /** The form's valid-date field changed. */
    public void onValidTimeTextChanged(android.text.Editable s) {
    }

    /** The bank the user picked on the page's form; none by default. */
    public com.zenbevio.secure.model.BankItem getSelectedBankItem() {
        return null;
    }

    /** The form's CVV field changed. */
    public void onCvvInputChanged(android.text.Editable s) {
    }

    /** The form's id validity field changed. */
    public void onIdValidInputChanged(android.text.Editable s) {
    }

    /** The form's card number field changed. */
    public void onNumberInputChanged(android.text.Editable s) {
    }

    /** Passes a message id to the page's own handler. */
    public void sendMessage(int message) {
    }

    public void setContentView(View view) {
        activity.setContentView(view);
    }

    public void setContentLayout(View view) {
        setContentView(view);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findView(int id) {
        return (T) activity.findViewById(id);
    }

    public <T extends View> T findViewById(int id) {
        return findView(id);
    }

    public void setTitle(CharSequence title) {
        this.title = title;
        activity.setTitle(title);
    }

    public void setTitle(String title) {
        setTitle((CharSequence) title);
    }

    public CharSequence getTitle() {
        return title;
    }

    public void setTitleView(View titleView) {
        this.titleView = titleView;
    }

    public void setTitleMode(int titleMode) {
        this.titleMode = titleMode;
    }

    public void setTitleStyle(int titleStyle) {
        setTitleMode(titleStyle);
    }

    public void setTitleBarMode(int titleBarMode) {
        setTitleMode(titleBarMode);
    }

    public void setTitleIcon(int titleIcon) {
        this.titleIcon = titleIcon;
    }

    public void setTitleLogo(Drawable titleLogo) {
        this.titleLogo = titleLogo;
    }

    public void setBackVisibility(int visibility) {
        backVisibility = visibility;
    }

    public void setNavVisible(boolean visible) {
        navVisible = visible;
    }

    public void startActivity(Intent intent) {
        activity.startActivity(intent);
    }

    public void openActivity(Intent intent) {
        startActivity(intent);
    }

    public void startActivityForResult(Intent intent, int requestCode) {
        activity.startActivityForResult(intent, requestCode);
    }

    public void finish() {
        activity.finish();
    }

    public void finishPage() {
        finish();
    }

    public void closePage() {
        finish();
    }

    /** Closes the page after the result has been set on the host. */
    public void finishWithResult() {
        finish();
    }
}
