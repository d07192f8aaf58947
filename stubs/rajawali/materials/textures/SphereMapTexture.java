/* Stand-in for the Rajawali 3D engine's SphereMapTexture (not served by any registry). */
package rajawali.materials.textures;

public class SphereMapTexture extends ASingleTexture {
	public SphereMapTexture(String textureName) {
		super(TextureType.SPHERE_MAP, textureName);
	}
}
