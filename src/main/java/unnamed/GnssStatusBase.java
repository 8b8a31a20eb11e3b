/*
 * Abstract per-satellite status. getSatelliteCount gives how many satellites there are, and every
 * other method reads one value for the satellite at satIndex. hasCarrierFrequencyHz and
 * hasBasebandCn0DbHz each pair with the getter of the same quantity, so a caller checks the first
 * before reading the second.
 */
package unnamed;

/**
 * The status of the satellites a location fix sees, one index per satellite.
 */
abstract class GnssStatusBase {
    public abstract int getSatelliteCount();

    public abstract int getConstellationType(int satIndex);

    public abstract int getSvid(int satIndex);

    public abstract float getCn0DbHz(int satIndex);

    public abstract float getElevationDegrees(int satIndex);

    public abstract float getAzimuthDegrees(int satIndex);

    public abstract boolean hasEphemerisData(int satIndex);

    public abstract boolean hasAlmanacData(int satIndex);

    public abstract boolean usedInFix(int satIndex);

    public abstract boolean hasCarrierFrequencyHz(int satIndex);

    public abstract float getCarrierFrequencyHz(int satIndex);

    public abstract boolean hasBasebandCn0DbHz(int satIndex);

    public abstract float getBasebandCn0DbHz(int satIndex);
}
