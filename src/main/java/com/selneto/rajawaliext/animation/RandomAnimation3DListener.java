/*
 * Moves a 3D object to a new random spot each time an animation repeats. The position comes from
 * the vector Util using the stored range and offset, and the Z rotation is set to a random angle
 * in [0, 180). The start, end and update callbacks do nothing.
 */
package com.selneto.rajawaliext.animation;

import com.selneto.rajawaliext.math.vector.Util;

import rajawali.ATransformable3D;
import rajawali.animation.Animation3D;
import rajawali.animation.IAnimation3DListener;
import rajawali.math.vector.Vector3;

public class RandomAnimation3DListener implements IAnimation3DListener {
	private ATransformable3D mATransformable3D;
	private Vector3 mOffset;
	private Vector3 mRange;

	public RandomAnimation3DListener(ATransformable3D aTransformable3D, Vector3 offset, Vector3 range) {
		this.mATransformable3D = aTransformable3D;
		this.mOffset = offset;
		this.mRange = range;
	}

	public void onAnimationEnd(Animation3D animation) {}

	public void onAnimationRepeat(Animation3D animation) {
		Vector3 position = Util.createRandomVector3(this.mRange, mOffset);
		mATransformable3D.setPosition(position);
		mATransformable3D.setRotZ((float) Math.random() * 180);
	}

	public void onAnimationStart(Animation3D animation) {}

	public void onAnimationUpdate(Animation3D animation, double interpolatedTime) {}
}
