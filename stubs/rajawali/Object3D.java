/* Stand-in for the Rajawali 3D engine's Object3D (not served by any registry): draws nothing, keeps its mesh, children, material and render settings. */
package rajawali;

import java.util.ArrayList;
import java.util.List;

import rajawali.materials.Material;

public class Object3D extends ATransformable3D {
	protected String mName;
	protected float[] mVertices = new float[0];
	protected int[] mIndices = new int[0];
	protected final List<Object3D> mChildren = new ArrayList<Object3D>();
	protected Material mMaterial;
	protected boolean mIsContainer;
	protected boolean mIsVisible = true;
	protected boolean mDoubleSided;
	protected boolean mBlendingEnabled;
	protected int mBlendFuncSFactor;
	protected int mBlendFuncDFactor;
	protected boolean mDepthTestEnabled = true;
	protected boolean mRenderChildrenAsBatch;

	public Object3D() {}

	public Object3D(String name) {
		mName = name;
	}

	/**
	 * Keeps only vertices and indices; Rajawali's Object3D also takes the serialized normals,
	 * texture coordinates and colours, which stay unset here.
	 */
	public Object3D(SerializedObject3D serializedObject) {
		mVertices = serializedObject.getVertices();
		mIndices = serializedObject.getIndices();
	}

	public String getName() {
		return mName;
	}

	public float[] getVertices() {
		return mVertices;
	}

	public void isContainer(boolean isContainer) {
		mIsContainer = isContainer;
	}

	public void addChild(Object3D child) {
		mChildren.add(child);
	}

	public Object3D getChildAt(int index) {
		return mChildren.get(index);
	}

	public int getNumChildren() {
		return mChildren.size();
	}

	public void setMaterial(Material material) {
		mMaterial = material;
	}

	public Material getMaterial() {
		return mMaterial;
	}

	public void setVisible(boolean visible) {
		mIsVisible = visible;
	}

	public boolean isVisible() {
		return mIsVisible;
	}

	public void setDoubleSided(boolean doubleSided) {
		mDoubleSided = doubleSided;
	}

	public void setBlendingEnabled(boolean blendingEnabled) {
		mBlendingEnabled = blendingEnabled;
	}

	public void setBlendFunc(int sFactor, int dFactor) {
		mBlendFuncSFactor = sFactor;
		mBlendFuncDFactor = dFactor;
	}

	public void setDepthTestEnabled(boolean depthTestEnabled) {
		mDepthTestEnabled = depthTestEnabled;
	}

	public void setRenderChildrenAsBatch(boolean renderChildrenAsBatch) {
		mRenderChildrenAsBatch = renderChildrenAsBatch;
	}

	/**
	 * A new object with the same name, mesh, material and render settings; children are not copied.
	 */
	@Override
	public Object3D clone() {
		Object3D clone = new Object3D(mName);
		clone.mVertices = mVertices;
		clone.mIndices = mIndices;
		clone.mMaterial = mMaterial;
		clone.mDoubleSided = mDoubleSided;
		clone.mBlendingEnabled = mBlendingEnabled;
		clone.mBlendFuncSFactor = mBlendFuncSFactor;
		clone.mBlendFuncDFactor = mBlendFuncDFactor;
		clone.mDepthTestEnabled = mDepthTestEnabled;
		return clone;
	}
}
