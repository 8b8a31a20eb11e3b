/*
 * Picks one of four shared, stateless evaluators that turn an animation fraction into a pair of
 * alpha values between 0 and 255. Each evaluator passes the start and end it gets to
 * AnimationUtils.lerp along with the fraction, and only FADE_THROUGH reads control.
 * createFadeEvaluator maps a fade mode and direction to one of these instances.
 */
package unnamed;

import androidx.annotation.RequiresApi;

@RequiresApi(21)
class FadeEvaluators {
    /**
     * Keeps the first alpha fixed at 255 while the second is interpolated from 0 to 255.
     */
    private static final ControlPointEvaluator FADE_IN = new ControlPointEvaluator() {
        @Override
        public IndexPair evaluate(float fraction, float start, float end, float control) {
            return IndexPair.createEnabled(255, AnimationUtils.lerp(0, 255, start, end, fraction));
        }
    };

    /**
     * Mirror of FADE_IN: the first alpha is interpolated from 255 down to 0 while the second stays
     * fixed at 255.
     */
    private static final ControlPointEvaluator FADE_OUT = new ControlPointEvaluator() {
        @Override
        public IndexPair evaluate(float fraction, float start, float end, float control) {
            return IndexPair.createDisabled(AnimationUtils.lerp(255, 0, start, end, fraction), 255);
        }
    };

    private static final ControlPointEvaluator CROSS_FADE = new ControlPointEvaluator() {
        @Override
        public IndexPair evaluate(float fraction, float start, float end, float control) {
            final int startValue = 255;
            final int endValue = 0;

            // Both alphas move over the same range in opposite directions, so one fades out
            // exactly as the other fades in.
            int currentAlpha = AnimationUtils.lerp(startValue, endValue, start, end, fraction);
            int invAlpha = AnimationUtils.lerp(endValue, startValue, start, end, fraction);
            return IndexPair.createDisabled(currentAlpha, invAlpha);
        }
    };

    private static final ControlPointEvaluator FADE_THROUGH = new ControlPointEvaluator() {
        @Override
        public IndexPair evaluate(float fraction, float start, float end, float control) {
            final int startValue = 255;
            final int endValue = 0;
            // Splits the range at control, e.g. start 0, end 1, control 0.35 gives midPoint 0.35;
            // the first alpha goes from 255 to 0 ending at midPoint, the second from 0 to 255
            // starting there.
            float midPoint = start + control * (end - start);

            int currentAlpha = AnimationUtils.lerp(startValue, endValue, start, midPoint, fraction);
            int invAlpha = AnimationUtils.lerp(endValue, startValue, midPoint, end, fraction);
            return IndexPair.createDisabled(currentAlpha, invAlpha);

        }
    };

    /**
     * Only static members, so no instances are made.
     */
    private FadeEvaluators() {
    }

    static ControlPointEvaluator createFadeEvaluator(int fadeMode, boolean forward) {
        ControlPointEvaluator evaluator;
        // Modes 0 and 1 swap FADE_IN and FADE_OUT by direction, e.g. mode 1 with forward false
        // returns FADE_IN; modes 2 and 3 ignore forward; any other mode throws.
        switch (fadeMode) {
            case 0:
                evaluator = forward ? FADE_IN : FADE_OUT;
                break;
            case 1:
                evaluator = forward ? FADE_OUT : FADE_IN;
                break;
            case 2:
                evaluator = CROSS_FADE;
                break;
            case 3:
                evaluator = FADE_THROUGH;
                break;
            default:
                throw new IllegalArgumentException("Invalid fade mode: " + fadeMode);
        }
        return evaluator;
    }

}
