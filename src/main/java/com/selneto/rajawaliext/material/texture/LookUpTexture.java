/*
 * Texture tagged with the LOOKUP type, whose constructors mirror ASingleTexture's for names,
 * resource ids, bitmaps, atlases and compressed textures.
 */
package com.selneto.rajawaliext.material.texture;

import android.graphics.Bitmap;

import rajawali.materials.textures.ACompressedTexture;
import rajawali.materials.textures.ASingleTexture;
import rajawali.materials.textures.ATexture;
import rajawali.materials.textures.TextureAtlas;

public class LookUpTexture extends ASingleTexture {

	public LookUpTexture(ASingleTexture texture) {
		super(texture);
	}

	public LookUpTexture(String textureName) {
		super(ATexture.TextureType.LOOKUP, textureName);
	}

	public LookUpTexture(String textureName, int resourceId) {
		super(ATexture.TextureType.LOOKUP, textureName);
		setResourceId(resourceId);
	}

	public LookUpTexture(String textureName, Bitmap textureAsBitmap) {
		super(ATexture.TextureType.LOOKUP, textureName, textureAsBitmap);
	}

	public LookUpTexture(String textureName, TextureAtlas textureAtlas) {
		// Uses the atlas page that holds the tile named like this texture, so the atlas must
		// contain a tile with exactly that name.
		super(ATexture.TextureType.LOOKUP, textureName, textureAtlas.getTileNamed(textureName).getPage());
	}

	public LookUpTexture(String textureName, ACompressedTexture compressedTexture) {
		super(ATexture.TextureType.LOOKUP, textureName, compressedTexture);
	}

	@Override
	public ASingleTexture clone() {
		// Copies through the ASingleTexture copy constructor while keeping the LOOKUP subclass.
		return new LookUpTexture(this);
	}

}
