/* Stand-in for the Rajawali 3D engine's DiffuseMethod (not served by any registry): Lambert has no shader code here; the engine draws nothing. */
package rajawali.materials.methods;

import java.util.List;

import rajawali.lights.ALight;
import rajawali.materials.shaders.AShaderBase.DataType;
import rajawali.materials.shaders.AShaderBase.IGlobalShaderVar;
import rajawali.materials.shaders.IShaderFragment;

public abstract class DiffuseMethod {
	public enum DiffuseShaderVar implements IGlobalShaderVar {
		L_NDOTL("gNdotL", DataType.FLOAT);

		private final String mVarString;
		private final DataType mDataType;

		DiffuseShaderVar(String varString, DataType dataType) {
			mVarString = varString;
			mDataType = dataType;
		}

		public String getVarString() {
			return mVarString;
		}

		public DataType getDataType() {
			return mDataType;
		}
	}

	public static class Lambert implements IDiffuseMethod {
		protected List<ALight> mLights;

		public IShaderFragment getVertexShaderFragment() {
			return null;
		}

		public IShaderFragment getFragmentShaderFragment() {
			return null;
		}

		public void setLights(List<ALight> lights) {
			mLights = lights;
		}
	}
}
