/*
 * Immutable holder for a single night-mode flag fixed at construction.
 */
package unnamed;

public class NightModeConfig {

    private boolean nightMode;

    public NightModeConfig(boolean nightMode){
        this.nightMode = nightMode;
    }
    public boolean getIsNightmode(){
        return nightMode;
    }


}
