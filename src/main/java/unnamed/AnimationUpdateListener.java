/*
 * Callback interface that receives the view being animated on each animation update.
 */
package unnamed;

import android.view.View;

public interface AnimationUpdateListener {

    void onAnimationUpdate(View view) ;
}
