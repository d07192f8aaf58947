/*
 * Texture whose bitmap shows one line of centered text over a blurred, translucent black outline.
 * A Canvas wraps the given bitmap, so every setter redraws straight into it, and the bitmap must
 * therefore be mutable. Content starts empty, and nothing is drawn until a setter runs.
 */
package com.selneto.rajawaliext.material.texture;

import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.util.DisplayMetrics;

import rajawali.materials.textures.ATexture;
import rajawali.materials.textures.Texture;

public class TextTexture extends Texture {
	
	private Canvas mCanvas;
	private Paint mPaint;
	private Paint mShadowPaint;
	private String mContent;
	private Point mCenterCanvasPoint;

	public TextTexture(String textureName, Bitmap textureAsBitmap, Typeface typeface, float textSize, int color, DisplayMetrics metrics) {
		super(textureName, textureAsBitmap);
		setWrapType(ATexture.WrapType.CLAMP);
		mContent = "";
		mPaint = new Paint();
		mPaint.setTypeface(typeface);
		// The constructor uses four times the given size, while setTextSize applies its value as
		// is.
		mPaint.setTextSize(4*textSize);
		mPaint.setTextAlign(Paint.Align.CENTER);

		// Copied before color and antialiasing are set, so the shadow shares typeface, size and
		// alignment but keeps its own color and stroke.
		mShadowPaint = new Paint(mPaint);
		mShadowPaint.setColor(0x77000000);
		mShadowPaint.setStyle(Paint.Style.STROKE);
		mShadowPaint.setStrokeWidth(8.0f);
		mShadowPaint.setMaskFilter(new BlurMaskFilter(8, BlurMaskFilter.Blur.NORMAL));

		mPaint.setColor(color);
		mPaint.setAntiAlias(true);
		
		mCanvas = new Canvas(textureAsBitmap);
		mCenterCanvasPoint = new Point((int)(mCanvas.getWidth()*.5), (int)(mCanvas.getHeight()*.5));
	}
	
	private void updateCanvas() {
		Paint.FontMetrics fontMetrics = mPaint.getFontMetrics();
		// Font top is negative, so this lowers the baseline by a quarter of it: a top of -80 puts
		// the baseline 20 pixels below center.
		int offsetY = (int)(fontMetrics.top / 4.0f);
		// Clears to transparent first, and the shadow is drawn before the text so it sits
		// underneath.
		mCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
		mCanvas.drawText(mContent, mCenterCanvasPoint.x, mCenterCanvasPoint.y - offsetY, mShadowPaint);
		mCanvas.drawText(mContent, mCenterCanvasPoint.x, mCenterCanvasPoint.y - offsetY, mPaint);
	}
	
	public String getContent() {
		return mContent;
	}

	public void setContent(String content) {
		mContent = content;
		updateCanvas();
	}

	public Typeface getTypeface() {
		return mPaint.getTypeface();
	}

	public void setTypeface(Typeface typeface) {
		mPaint.setTypeface(typeface);
		mShadowPaint.setTypeface(typeface);
		updateCanvas();
	}

	public int getColor() {
		return mPaint.getColor();
	}

	public void setColor(int color) {
		mPaint.setColor(color);
		updateCanvas();
	}

	public float getTextSize() {
		return mPaint.getTextSize();
	}

	public void setTextSize(float textSize) {
		mPaint.setTextSize(textSize);
		mShadowPaint.setTextSize(textSize);
		updateCanvas();
	}
}
