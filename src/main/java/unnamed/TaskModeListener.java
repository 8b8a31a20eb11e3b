/*
 * Callback contract with two methods: one reports an int task mode, and the other takes no
 * arguments and returns nothing.
 */
package unnamed;

public interface TaskModeListener {

    int getTaskMode();

    void afterTask();

}
