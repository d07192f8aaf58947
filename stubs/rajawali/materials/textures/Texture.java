/* Stand-in for the Rajawali 3D engine's Texture (not served by any registry): a diffuse texture. */
package rajawali.materials.textures;

import android.graphics.Bitmap;

public class Texture extends ASingleTexture {
	public Texture(String textureName, ACompressedTexture compressedTexture) {
		super(TextureType.DIFFUSE, textureName, compressedTexture);
	}

	public Texture(String textureName, Bitmap bitmap) {
		super(TextureType.DIFFUSE, textureName, bitmap);
	}
}
