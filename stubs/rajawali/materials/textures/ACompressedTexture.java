/* Stand-in for the Rajawali 3D engine's ACompressedTexture (not served by any registry): compressed image data named by its resource id. */
package rajawali.materials.textures;

public abstract class ACompressedTexture extends ATexture {
	protected ACompressedTexture(int resourceId) {
		super(TextureType.COMPRESSED, null);
		mResourceId = resourceId;
	}
}
