/*
 * AutoValue holder of a user agent and date strings; its generated constructor follows getter
 * declaration order, so create swaps the arguments.
 */
package unnamed;

import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
public abstract class RequestProfile {

    public static RequestProfile create(String userAgent, List<String> usedDateTime) {
        return new AutoValue_RequestProfile(usedDateTime, userAgent);
    }

    public abstract List<String> getUsedDates();

    public abstract String getUserAgent();

}
