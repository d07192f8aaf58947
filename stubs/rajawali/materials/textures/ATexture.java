/* Stand-in for the Rajawali 3D engine's ATexture (not served by any registry): keeps its type, name, bitmap, resource id, influence, repeat, filter and wrap. */
package rajawali.materials.textures;

import android.graphics.Bitmap;

/**
 * The filter and wrap enums hold only LINEAR and CLAMP, whereas Rajawali also offers nearest
 * filtering and repeat wrapping.
 */
public abstract class ATexture {
	public enum TextureType { DIFFUSE, SPHERE_MAP, LOOKUP, COMPRESSED }

	public enum FilterType { LINEAR }

	public enum WrapType { CLAMP }

	public static class TextureException extends Exception {
		private static final long serialVersionUID = 1L;
	}

	protected TextureType mTextureType;
	protected String mTextureName;
	protected Bitmap mBitmap;
	protected int mResourceId;
	protected ACompressedTexture mCompressedTexture;
	protected float mInfluence = 1;
	protected float[] mRepeat = { 1, 1 };
	protected FilterType mFilterType;
	protected WrapType mWrapType;

	protected ATexture(TextureType textureType, String textureName) {
		mTextureType = textureType;
		mTextureName = textureName;
	}

	protected ATexture(ATexture other) {
		this(other.mTextureType, other.mTextureName);
		mBitmap = other.mBitmap;
		mResourceId = other.mResourceId;
		mCompressedTexture = other.mCompressedTexture;
		mInfluence = other.mInfluence;
		mRepeat = other.mRepeat.clone();
		mFilterType = other.mFilterType;
		mWrapType = other.mWrapType;
	}

	public TextureType getTextureType() {
		return mTextureType;
	}

	public String getTextureName() {
		return mTextureName;
	}

	public Bitmap getBitmap() {
		return mBitmap;
	}

	public void setResourceId(int resourceId) {
		mResourceId = resourceId;
	}

	public int getResourceId() {
		return mResourceId;
	}

	public float getInfluence() {
		return mInfluence;
	}

	public float[] getRepeat() {
		return mRepeat;
	}

	public void setFilterType(FilterType filterType) {
		mFilterType = filterType;
	}

	public void setWrapType(WrapType wrapType) {
		mWrapType = wrapType;
	}
}
