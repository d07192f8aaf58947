/* Stand-in for the Rajawali 3D engine's ASingleTexture (not served by any registry): a texture of one image, a bitmap or compressed data. */
package rajawali.materials.textures;

import android.graphics.Bitmap;

public abstract class ASingleTexture extends ATexture {
	protected ASingleTexture(ASingleTexture other) {
		super(other);
	}

	protected ASingleTexture(TextureType textureType, String textureName) {
		super(textureType, textureName);
	}

	protected ASingleTexture(TextureType textureType, String textureName, Bitmap bitmap) {
		super(textureType, textureName);
		mBitmap = bitmap;
	}

	protected ASingleTexture(TextureType textureType, String textureName, ACompressedTexture compressedTexture) {
		super(textureType, textureName);
		mCompressedTexture = compressedTexture;
	}
}
