/*
 * Pooled-object factory whose newInstance returns null and whose acquire and release hooks take no
 * action.
 */
package unnamed;

public class ObjectPoolFactory implements PoolableFactory<PooledObject> {

    @Override

    public PooledObject newInstance() {
        return null;
    }



    @Override
    public void onAcquired(PooledObject object) {

    }

    @Override
    public void onReleased(PooledObject object) {

    }
}
