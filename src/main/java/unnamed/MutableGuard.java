/*
 * A mutability check; UNMODIFIABLE throws UnsupportedOperationException on every call.
 */
package unnamed;

interface MutableGuard {
    void ensureMutable();

    MutableGuard UNMODIFIABLE = new MutableGuard() {
        @Override
        public void ensureMutable() {
            throw new UnsupportedOperationException();
        }
    };
}
