/*
 * Sine easing curves; each maps time 0 to begin and time equal to duration to begin + change.
 */
package unnamed;

public class SineEase implements Easing{

    @Override
    public double easeIn (double time, double begin, double change, double duration) {
        return -change * Math.cos(time/duration * (Math.PI/2)) + change + begin;
    }

    @Override
    public double easeInOut(double time, double begin, double change, double duration) {
        // At half the duration the cosine term is -1, giving begin + change/2.
        return -change/2 * (Math.cos(Math.PI*time/duration) - 1) + begin;
    }

    @Override
    public double easeOut(double time, double begin, double change, double duration) {
        return change * Math.sin(time/duration * (Math.PI/2)) + begin;
    }
}
