package unnamed;

/**
 * Type under which a shared instance is handed out.
 */
public abstract class SharedBase {
}
