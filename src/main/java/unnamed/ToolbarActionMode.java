/*
 * Action mode that shows its title, subtitle and custom view through an ActionBarContextView and
 * reports menu events to an ActionMode.Callback. The constructor builds a MenuBuilder with this
 * object as its callback, so item selections reach onActionItemClicked and mode changes re-run
 * onPrepareActionMode through invalidate. finish calls onDestroyActionMode at most once, guarded
 * by the finished flag.
 */
package unnamed;
import androidx.annotation.NonNull;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.annotation.RestrictTo;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.view.menu.SubMenuBuilder;
import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class ToolbarActionMode extends androidx.appcompat.view.ActionMode implements MenuBuilder.Callback {
    private Context context;
    private ActionBarContextView contextView;
    private androidx.appcompat.view.ActionMode.Callback callback;
    private MenuBuilder menu;
    private boolean focusable;
    private boolean finished;

    public ToolbarActionMode(Context context, ActionBarContextView contextView,
            androidx.appcompat.view.ActionMode.Callback callback, boolean focusable) {
        this.context = context;
        this.contextView = contextView;
        this.callback = callback;
        // Items with no explicit show-as-action setting default to SHOW_AS_ACTION_IF_ROOM, and the
        // menu uses the context view's context, not the one passed in.
        this.menu = new MenuBuilder(contextView.getContext())
                .setDefaultShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        menu.setCallback(this);
        this.focusable = focusable;
    }

    @Override
    public void finish() {
        if (finished) {
            return;
        }
        finished = true;

        // The accessibility event is sent before the callback's onDestroyActionMode runs.
        contextView.sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
        callback.onDestroyActionMode(this);
    }

    /**
     * Held weakly, so this mode does not keep the custom view alive; getCustomView returns null
     * after the view is collected or after setCustomView(null).
     */
    private WeakReference<View> customViewRef;

    @Override
    public View getCustomView() {
        return customViewRef != null ? customViewRef.get() : null;
    }

    @Override
    public Menu getMenu() {
        return menu;
    }

    @Override
    public MenuInflater getMenuInflater() {
        // Builds a new inflater on each call.
        return new androidx.appcompat.view.SupportMenuInflater(contextView.getContext());
    }

    @Override
    public CharSequence getSubtitle() {
        return contextView.getSubtitle();
    }

    @Override
    public CharSequence getTitle() {
        return contextView.getTitle();
    }

    @Override
    public void invalidate() {
        // Re-runs the callback's preparation on the same menu instance.
        callback.onPrepareActionMode(this, menu);
    }

    @Override
    public boolean isTitleOptional() {
        return contextView.isTitleOptional();
    }

    @Override
    public boolean isUiFocusable() {
        return focusable;
    }

    @Override
    public void setCustomView(View view) {
        contextView.setCustomView(view);
        customViewRef = view != null ? new WeakReference<>(view) : null;
    }

    @Override
    public void setSubtitle(CharSequence subtitle) {
        contextView.setSubtitle(subtitle);
    }

    @Override
    public void setSubtitle(int resId) {
        // String resources resolve through the context given to the constructor.
        setSubtitle(context.getString(resId));
    }

    @Override
    public void setTitle(CharSequence title) {
        contextView.setTitle(title);
    }

    @Override
    public void setTitle(int resId) {
        setTitle(context.getString(resId));
    }

    @Override
    public void setTitleOptionalHint(boolean titleOptional) {
        // The hint is both stored by the base class and passed on to the context view.
        super.setTitleOptionalHint(titleOptional);
        contextView.setTitleOptional(titleOptional);
    }

    @Override
    public boolean onMenuItemSelected(@NonNull MenuBuilder menu, @NonNull MenuItem item) {
        return callback.onActionItemClicked(this, item);
    }

    @Override
    public void onMenuModeChange(@NonNull MenuBuilder menu) {
        // A menu mode change re-prepares the menu and then opens the context view's overflow.
        invalidate();
        contextView.showOverflowMenu();
    }

    public boolean onSubMenuSelected(SubMenuBuilder subMenu) {
        // A submenu with no visible items is not shown but still reports true, as does one shown
        // in a popup.
        if (!subMenu.hasVisibleItems()) {
            return true;
        }

        new MenuPopupHelper(contextView.getContext(), subMenu).show();
        return true;
    }

    public void onCloseSubMenu(SubMenuBuilder subMenu) {
        // Do nothing for submenus
    }

    public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        // Do nothing
    }

}
