package unnamed;

import android.location.GpsSatellite;
import android.location.GpsStatus;
import android.os.Build;

import androidx.annotation.RestrictTo;

import java.util.Iterator;
import androidx.core.util.Preconditions;
import androidx.annotation.GuardedBy;

/** GNSS status implementation based on Legacy GPS status.*/
@RestrictTo(RestrictTo.Scope.LIBRARY)
class LegacyGpsStatus extends GnssStatusBase {

  /*
   * PRN ranges and offsets used to map legacy PRNs to constellation types and satellite ids.
   */
  private static final int CONSTELLATION_UNKNOWN = 0;
  /**
   * Legacy PRN ranges: 1-32 GPS, 33-64 SBAS, 65-88 GLONASS, 193-200 QZSS, 201-235 BeiDou.
   */
  private static final int GPS_PRN_MAX = 32;
  private static final int SBAS_PRN_MIN = 33;
  /**
   * Negative, so subtracting it adds 87: SBAS PRN 33 becomes svid 120.
   */
  private static final int SBAS_SVID_OFFSET = -87;
  private static final int SBAS_PRN_MAX = 64;
  private static final int GLONASS_PRN_OFFSET = 64;
  private static final int BEIDOU_PRN_COUNT = 35;
  private static final int QZSS_PRN_MIN = 193;
  private static final int GLONASS_PRN_COUNT = 24;
  private static final int BEIDOU_PRN_OFFSET = 200;
  private static final int QZSS_PRN_MAX = 200;

  private final GpsStatus gpsStatus;

  /**
   * The number of GpsSatellite, represented by the Iterable.
   *
   * <p>Cached after first access.
   */
  @GuardedBy("mWrapped")
  private int satelliteCount;

  @GuardedBy("mWrapped")
  private Iterator<GpsSatellite> satelliteIterator;

  @GuardedBy("mWrapped")
  private int iteratorIndex;

  @GuardedBy("mWrapped")
  private GpsSatellite currentSatellite;

  LegacyGpsStatus(GpsStatus status) {
    gpsStatus = Preconditions.checkNotNull(status);
    satelliteCount = -1;
    satelliteIterator = gpsStatus.getSatellites().iterator();
    iteratorIndex = -1;
    currentSatellite = null;
  }

  /** Returns constellation type. */
  private static int getConstellationFromPrn(int prn) {
    // The ranges do not overlap; GLONASS starts above 64, so PRN 64 stays SBAS.
    if (prn > 0 && prn <= GPS_PRN_MAX) {
      return 1; // GPS
    } else if (prn >= SBAS_PRN_MIN && prn <= SBAS_PRN_MAX) {
      return 2; // SBAS
    } else if (prn > GLONASS_PRN_OFFSET && prn <= (GLONASS_PRN_OFFSET + GLONASS_PRN_COUNT)) {
      return 3; // GLONASS
    } else if (prn > BEIDOU_PRN_OFFSET && prn <= (BEIDOU_PRN_OFFSET + BEIDOU_PRN_COUNT)) {
      return 5; // BeiDou
    } else if (prn >= QZSS_PRN_MIN && prn <= QZSS_PRN_MAX) {
      return 4; // QZSS
    } else {
      return CONSTELLATION_UNKNOWN;
    }
  }

  /**
   * Walks one shared iterator forward so ascending indexes cost one step each; a lower index
   * restarts from the first satellite. Past the end, currentSatellite is null and that null goes
   * to checkNotNull.
   */
  private GpsSatellite getSatellite(int index) {
    synchronized (gpsStatus) {
      if (index < iteratorIndex) {
        satelliteIterator = gpsStatus.getSatellites().iterator();
        iteratorIndex = -1;
      }
      while (iteratorIndex < index) {
        iteratorIndex++;
        if (satelliteIterator.hasNext()) {
          currentSatellite = satelliteIterator.next();
        } else {
          currentSatellite = null;
          break;
        }
      }
      return Preconditions.checkNotNull(currentSatellite);
    }
  }

  /** Returns Satellite ID number. */
  private static int getSvidFromPrn(int prn) {
    int constellationType = getConstellationFromPrn(prn);
    switch (constellationType) {
      case 3:
        // GLONASS PRN 65 gives svid 1, and BeiDou PRN 201 gives svid 1.
        prn -= GLONASS_PRN_OFFSET;
        break;
      case 2:
        prn -= SBAS_SVID_OFFSET;
        break;
      case 5:
        prn -= BEIDOU_PRN_OFFSET;
        break;
      default: // Other constellations do not offset Svid from Prn
    }
    return prn;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }

    if (!(object instanceof LegacyGpsStatus)) {
      return false;
    }

    LegacyGpsStatus other = (LegacyGpsStatus) object;
    return this.gpsStatus.equals(other.gpsStatus);
  }

  /** Returns the azimuth of the satellite, in degrees. */
  @Override
  public float getAzimuthDegrees(int satIndex) {
    return getSatellite(satIndex).getAzimuth();
  }

  /** Not supported by the legacy GPS status. */
  @Override
  public float getBasebandCn0DbHz(int index) {
    throw new UnsupportedOperationException();
  }

  /** Not supported by the legacy GPS status. */
  @Override
  public float getCarrierFrequencyHz(int index) {
    throw new UnsupportedOperationException();
  }

  /** Get the signal-to-noise ratio for the given satellite. */
  @Override
  public float getCn0DbHz(int satIndex) {
    return getSatellite(satIndex).getSnr();
  }

  /** Constellation type of a given GPS satellite. */
  @Override
  public int getConstellationType(int satIndex) {
    // Before N every satellite is reported as GPS, and getSvid returns the raw PRN.
    return Build.VERSION.SDK_INT < Build.VERSION_CODES.N
        ? 1
        : getConstellationFromPrn(getSatellite(satIndex).getPrn());
  }

  /** Returns the elevation of the satellite, in degrees. */
  @Override
  public float getElevationDegrees(int satIndex) {
    return getSatellite(satIndex).getElevation();
  }

  /** Returns the number of satellites. */
  @Override
  public int getSatelliteCount() {
    synchronized (gpsStatus) {
      // -1 marks "not counted yet". The loop adds one per satellite and the final increment
      // corrects the start: 3 satellites give 2, then 3; none give 0, which is cached too.
      if (satelliteCount == -1) {
        for (GpsSatellite satellite : gpsStatus.getSatellites()) {
          satelliteCount++;
        }
        satelliteCount++;
      }
      return satelliteCount;
    }
  }

  /** ID number for the satellite. */
  @Override
  public int getSvid(int satIndex) {
    return Build.VERSION.SDK_INT < Build.VERSION_CODES.N
        ? getSatellite(satIndex).getPrn()
        : getSvidFromPrn(getSatellite(satIndex).getPrn());
  }

  /** Returns true if the satellite has almanac data. */
  @Override
  public boolean hasAlmanacData(int satIndex) {
    return getSatellite(satIndex).hasAlmanac();
  }

  /** Baseband signal-to-noise ratio is never available from the legacy GPS status. */
  @Override
  public boolean hasBasebandCn0DbHz(int index) {
    return false;
  }

  /** Carrier frequency is never available from the legacy GPS status. */
  @Override
  public boolean hasCarrierFrequencyHz(int index) {
    return false;
  }

  /** Returns true if the satellite has ephemeris data. */
  @Override
  public boolean hasEphemerisData(int satIndex) {
    return getSatellite(satIndex).hasEphemeris();
  }

  @Override
  public int hashCode() {
    return gpsStatus.hashCode();
  }

  /** Returns true if the satellite was used in the calculation of the most recent position fix. */
  @Override
  public boolean usedInFix(int satIndex) {
    return getSatellite(satIndex).usedInFix();
  }
}
