/*
 * Stand-in for the Rajawali 3D engine's AShader (not served by any registry): a shader fragment's life cycle and
 * its named uniforms and globals; getShaderString gives the code that main() wrote.
 */
package rajawali.materials.shaders;

import android.opengl.GLES20;

public abstract class AShader extends AShaderBase {
	public enum ShaderType { FRAGMENT_SHADER_FRAGMENT }

	protected final ShaderType mShaderType;

	public AShader(ShaderType shaderType) {
		mShaderType = shaderType;
	}

	public void initialize() {}

	public void main() {}

	public void setLocations(int programHandle) {}

	public void applyParams() {}

	protected int getUniformLocation(int programHandle, String name) {
		return GLES20.glGetUniformLocation(programHandle, name);
	}

	public ShaderVar addUniform(String name, DataType dataType) {
		return expression(name, dataType);
	}

	/**
	 * The uniform is named after the variable with the suffix appended, e.g. uInfluence + a texture name.
	 */
	public ShaderVar addUniform(IGlobalShaderVar var, String suffix) {
		return addUniform(var.getVarString() + suffix, var.getDataType());
	}

	public ShaderVar addGlobal(IGlobalShaderVar var, int index) {
		return getGlobal(var, index);
	}

	public ShaderVar getGlobal(IGlobalShaderVar var) {
		return expression(var.getVarString(), var.getDataType());
	}

	public ShaderVar getGlobal(IGlobalShaderVar var, int index) {
		return expression(var.getVarString() + index, var.getDataType());
	}

	public String getShaderString() {
		return mShaderSB.toString();
	}
}
