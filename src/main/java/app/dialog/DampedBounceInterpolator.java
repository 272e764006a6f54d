/*
 * Maps animation progress to a bouncing value that starts at 0 and settles at 1, with each bounce
 * shrunk by a damping envelope.
 */
package app.dialog;

import android.view.animation.Interpolator;

public class DampedBounceInterpolator implements Interpolator {

    public int bounceCount;
    public double damping;

    public DampedBounceInterpolator() {
        this(3);
    }

    public DampedBounceInterpolator(int bounceCount) {
        this(bounceCount, 0.6f);
    }

    public DampedBounceInterpolator(int bounceCount, double damping) {
        this.bounceCount = bounceCount;
        this.damping = damping;
    }

    public final double parabola(double x) {
        return -(damping * 2 * x * (1.0f-x) + x * x) + 1;
    }

    @Override
    public float getInterpolation(float x) {
        // At x=0 the envelope is 1 and |cos 0| is 1, giving 0; at x=1 the envelope is 0, giving 1.
        return (float) (-Math.abs(Math.cos(10*x*bounceCount/Math.PI))*parabola(x)+1);}
}
