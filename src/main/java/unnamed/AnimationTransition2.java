/*
 * Supplies a Glide transition that plays a view animation only when a resource is the first one
 * for its request and did not come from the memory cache; every other load gets NoTransition. The
 * animation comes from an AnimationFactory, built either from a resource id loaded through
 * AnimationUtils or from a given Animation instance. The AnimationTransition is created on the
 * first qualifying build call and then reused by later calls.
 */
package unnamed;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.bumptech.glide.load.DataSource;

import unnamed.AnimationTransition.AnimationFactory;
import com.bumptech.glide.request.transition.Transition;

public class AnimationTransition2<R> implements DataSourceBuilder<R> {
    private final AnimationFactory animationFactory;
    private Transition<R> transition;

    /**
     * Constructor which retrieves an animation from the given resource
     * id. See {@link android.view.animation.AnimationUtils#loadAnimation(Context, int)}.
     *
     * @param resourceId id of an animation resource to use for the transition.
     */
    public AnimationTransition2(int resourceId) {
        this(new ResourceAnimationFactory(resourceId));
    }

    /**
     * Constructor which uses the given {@link Animation}.
     *
     * @param animation animation to apply to the view.
     */
    public AnimationTransition2(Animation animation) {
        this(new InstanceAnimationFactory(animation));
    }

    AnimationTransition2(AnimationFactory animationFactory) {
        this.animationFactory = animationFactory;
    }

    @Override
    public Transition<R> build(DataSource dataSource, boolean isFirstResource) {
        // Memory-cache hits and any resource that is not the first for the request skip the
        // animation, so they appear at once.
        if (dataSource == DataSource.MEMORY_CACHE || !isFirstResource) {
            return NoTransition.get();
        }

        // Lazy creation without synchronization; one AnimationTransition is shared by all
        // qualifying loads of this builder.
        if (transition == null) {
            transition = new AnimationTransition<>(animationFactory);
        }
        return transition;
    }

    private static class ResourceAnimationFactory implements AnimationFactory {
        private final int resourceId;

        ResourceAnimationFactory(int resourceId) {
            this.resourceId = resourceId;
        }

        @Override
        public Animation build(Context context) {
            // Loads a new Animation from the resource on each call, using the caller's context.
            return AnimationUtils.loadAnimation(context, resourceId);
        }
    }

    private static class InstanceAnimationFactory implements AnimationFactory {
        private final Animation animation;

        InstanceAnimationFactory(Animation animation) {
            this.animation = animation;
        }

        @Override
        public Animation build(Context context) {
            // Returns the same Animation object on every call, so every transition built from this
            // factory shares it.
            return animation;
        }
    }
}
