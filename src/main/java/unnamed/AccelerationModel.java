/*
 * Interface giving an acceleration for a position and velocity, plus an equilibrium test.
 */
package unnamed;

interface AccelerationModel {

    float getAcceleration(float position, float velocity);
    boolean isAtEquilibrium(float position, float velocity);

}
