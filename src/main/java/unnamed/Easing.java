/*
 * Contract for easing curves in ease-in, ease-out and combined forms.
 */
package unnamed;

public interface Easing {

    double easeIn(double t, double b, double c, double d);

    double easeOut(double t, double b, double c, double d);

    double easeInOut(double t, double b, double c, double d);
}
