package fields;

/**
 * Runs the action of a clicked control.
 */
public interface ActionRunner {
    void handleClick();
}
