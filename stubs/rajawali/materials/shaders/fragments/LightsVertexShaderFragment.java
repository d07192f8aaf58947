/* Stand-in for the Rajawali 3D engine's LightsVertexShaderFragment (not served by any registry): only the names of the light variables. */
package rajawali.materials.shaders.fragments;

import rajawali.materials.shaders.AShaderBase.DataType;
import rajawali.materials.shaders.AShaderBase.IGlobalShaderVar;

public class LightsVertexShaderFragment {
	public enum LightsShaderVar implements IGlobalShaderVar {
		V_LIGHT_ATTENUATION("vAttenuation", DataType.FLOAT), U_LIGHT_POWER("uLightPower", DataType.FLOAT),
		U_LIGHT_COLOR("uLightColor", DataType.VEC3), V_AMBIENT_COLOR("vAmbientColor", DataType.VEC3);

		private final String mVarString;
		private final DataType mDataType;

		LightsShaderVar(String varString, DataType dataType) {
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
}
