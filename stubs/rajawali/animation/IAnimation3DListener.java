/* Stand-in for the Rajawali 3D engine's IAnimation3DListener (not served by any registry). */
package rajawali.animation;

public interface IAnimation3DListener {
	void onAnimationEnd(Animation3D animation);

	void onAnimationRepeat(Animation3D animation);

	void onAnimationStart(Animation3D animation);

	void onAnimationUpdate(Animation3D animation, double interpolatedTime);
}
