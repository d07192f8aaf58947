/* Stand-in for the Rajawali 3D engine's Etc1Texture (not served by any registry): keeps its resource id, decodes nothing. */
package rajawali.materials.textures;

public class Etc1Texture extends ACompressedTexture {
	public Etc1Texture(int resourceId) {
		super(resourceId);
	}
}
