/* Stand-in for the Rajawali 3D engine's TextureAtlas (not served by any registry): named tiles, each on a page bitmap; addTile puts one in. */
package rajawali.materials.textures;

import android.graphics.Bitmap;

import java.util.HashMap;
import java.util.Map;

public class TextureAtlas {
	public static class Tile {
		private final Bitmap mPage;

		Tile(Bitmap page) {
			mPage = page;
		}

		public Bitmap getPage() {
			return mPage;
		}
	}

	private final Map<String, Tile> mTiles = new HashMap<String, Tile>();

	public void addTile(String name, Bitmap page) {
		mTiles.put(name, new Tile(page));
	}

	public Tile getTileNamed(String name) {
		return mTiles.get(name);
	}
}
