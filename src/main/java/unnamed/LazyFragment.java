/*
 * Defers refreshSocketList until the fragment is resumed: onResume calls it if the last hint was
 * visible, and each hint arriving while resumed calls it too.
 */
package unnamed;

public abstract class LazyFragment extends BaseFragment2 implements SocketListRefresher {
    private boolean resumed = false;
    private boolean userVisible = false;

    @Override
    public void onPause() {
        super.onPause();
        // Both flags reset, so after a pause onResume alone does not refresh until a new visible
        // hint arrives.
        resumed = false;
        userVisible = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        if (userVisible){
            refreshSocketList();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userVisible = isVisibleToUser;
        if (resumed){
            refreshSocketList();
        }
    }
}
