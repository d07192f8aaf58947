/* Stand-in for the Rajawali 3D engine's Animation3D (not served by any registry): never advances; keeps its settings and whether it plays. */
package rajawali.animation;

import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.List;

import rajawali.ATransformable3D;

/**
 * Listeners are stored but never called and the target never moves; Rajawali's animations move
 * their target and notify listeners.
 */
public abstract class Animation3D {
	public enum RepeatMode { INFINITE, REVERSE_INFINITE }

	protected long mDuration;
	protected RepeatMode mRepeatMode;
	protected ATransformable3D mTransformable3D;
	protected Interpolator mInterpolator;
	protected final List<IAnimation3DListener> mListeners = new ArrayList<IAnimation3DListener>();
	private boolean mIsPlaying;

	public void setDuration(long duration) {
		mDuration = duration;
	}

	public void setRepeatMode(RepeatMode repeatMode) {
		mRepeatMode = repeatMode;
	}

	public void setTransformable3D(ATransformable3D transformable3D) {
		mTransformable3D = transformable3D;
	}

	public void setInterpolator(Interpolator interpolator) {
		mInterpolator = interpolator;
	}

	public void registerListener(IAnimation3DListener listener) {
		mListeners.add(listener);
	}

	public void play() {
		mIsPlaying = true;
	}

	public void pause() {
		mIsPlaying = false;
	}

	public boolean isPlaying() {
		return mIsPlaying;
	}
}
