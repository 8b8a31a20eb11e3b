/*
 * Callback that receives a value of type S when a positive button is clicked.
 */
package unnamed;

public interface PositiveButtonListener<S extends Object> {

  void onPositiveButtonClick(S value);
}
