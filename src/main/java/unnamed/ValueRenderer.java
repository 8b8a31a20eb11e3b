package unnamed;

import rx.exceptions.Exceptions;

public abstract class ValueRenderer {
    protected static final String ERROR_RENDERING_SUFFIX = ".errorRendering";

    /**
     * @param o the object to render
     */
    protected String renderValue(Object o) throws InterruptedException{
        // With no override, the result of handleOnNextValueRendering is null.
        return null;
    }

    /**
     * Does nothing by default.
     *
     * @param t the throwable that indicates a problem
     */
    @Deprecated
    public void handleError(Throwable t) {
    }

    public final String handleOnNextValueRendering(Object item) {
        try {
            return renderValue(item);
        } catch (InterruptedException ignored) {
            // Restores the interrupt flag swallowed by the catch.
            Thread.currentThread().interrupt();
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
        }

        // This fallback needs a non-null item. For an Integer it gives
        // "java.lang.Integer.errorRendering".
        return item.getClass().getName() + ValueRenderer.ERROR_RENDERING_SUFFIX;
    }
}
