/* Stand-in for the Rajawali 3D engine's Material (not served by any registry): keeps its lighting, colours, methods and textures. */
package rajawali.materials;

import java.util.ArrayList;
import java.util.List;

import rajawali.materials.methods.IDiffuseMethod;
import rajawali.materials.methods.ISpecularMethod;
import rajawali.materials.textures.ATexture;

/**
 * addTexture never throws, though it declares TextureException, which Rajawali's Material throws
 * once its texture limit is reached.
 */
public class Material {
	public enum PluginInsertLocation { PRE_LIGHTING }

	protected boolean mLightingEnabled;
	protected int mAmbientColor;
	protected IDiffuseMethod mDiffuseMethod;
	protected ISpecularMethod mSpecularMethod;
	protected float mColorInfluence = 1;
	protected final List<ATexture> mTextureList = new ArrayList<ATexture>();

	public void enableLighting(boolean value) {
		mLightingEnabled = value;
	}

	public void setAmbientColor(int color) {
		mAmbientColor = color;
	}

	public void setDiffuseMethod(IDiffuseMethod diffuseMethod) {
		mDiffuseMethod = diffuseMethod;
	}

	public void setSpecularMethod(ISpecularMethod specularMethod) {
		mSpecularMethod = specularMethod;
	}

	public void setColorInfluence(float influence) {
		mColorInfluence = influence;
	}

	public void addTexture(ATexture texture) throws ATexture.TextureException {
		mTextureList.add(texture);
	}

	public List<ATexture> getTextureList() {
		return mTextureList;
	}
}
