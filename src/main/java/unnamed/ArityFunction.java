package unnamed;

public interface ArityFunction< R> extends BaseFunction<R> {
    int getArity();
}
