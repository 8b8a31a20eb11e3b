// Stand-in for DanmakuFlameMaster's Poolable: the element type an ObjectPool hands out and takes back.
package unnamed;

public interface Poolable<T> {
}
