/*
 * Generates GLSL that blends the fragment colour with the interpolated vertex colour in a
 * hard-light style. For each channel it chooses between a doubled multiply term and a screen-like
 * term that mixes in a secondary colour uniform. setSecondaryColor must supply a four-float array
 * before applyParams uploads it, and setLocations must already have stored the handle.
 */
package com.selneto.rajawaliext.material.fragment;

import android.opengl.GLES20;

import rajawali.materials.shaders.AShader;
import rajawali.materials.shaders.IShaderFragment;

public class HardLightBlendMaterialFragmentShaderFragment extends AShader implements IShaderFragment {
	public static final String SHADER_ID = "HARD_LIGHT_BLEND_FRAGMENT";
	private float[] mSecondaryColor0;
	private RVec4 muSecondaryColor0;
	private int muSecondaryColor0Handle;

	public HardLightBlendMaterialFragmentShaderFragment() {
		super(ShaderType.FRAGMENT_SHADER_FRAGMENT);
		initialize();
	}

	@Override
	public void initialize() {
		super.initialize();
		muSecondaryColor0 = (RVec4) addUniform("muSecondaryColor0", DataType.VEC4);
	}

	@Override
	public void setLocations(int programHandle) {
		super.setLocations(programHandle);
		muSecondaryColor0Handle = getUniformLocation(programHandle, "muSecondaryColor0");
	}

	@Override
	public void applyParams() {
		super.applyParams();
		GLES20.glUniform4fv(muSecondaryColor0Handle, 1, mSecondaryColor0, 0);
	}

	public void setSecondaryColor(float[] color) {
		mSecondaryColor0 = color;
	}

	@Override
	public void main() {
		super.main();
		RVec4 color = (RVec4) getGlobal(DefaultShaderVar.G_COLOR);
		RVec4 vertexColor = (RVec4) getGlobal(DefaultShaderVar.V_COLOR);

		RVec4 alpha = new RVec4("alpha");
		// This maps the colour from 0..1 to -1..1. For example, 0.75 becomes 0.5, which weights
		// the secondary colour and the vertex colour equally in screenPart.
		alpha.assign(color.multiply(2.0f).subtract(castVec4(1.0f)));

		RVec4 multiplyPart = new RVec4("multiplyPart");
		multiplyPart.assign(color.multiply(vertexColor).multiply(2.0f));

		RVec4 screenPart = new RVec4("screenPart");
		screenPart.assign(
				alpha.multiply(muSecondaryColor0)
						.add(enclose(castVec4("1.0")
								.subtract(alpha))
								.multiply(vertexColor)));

		// greaterThan and lessThanEqual give complementary masks, and cast to 0.0 or 1.0 they
		// select exactly one of the two parts for each channel without branching.
		RVec4 colorGreaterThanHalf = castVec4(greaterThan(color, castVec4("0.5")));
		RVec4 colorLessThanOrEqualToHalf = castVec4(lessThanEqual(color, castVec4("0.5")));
		color.assign(colorGreaterThanHalf.multiply(screenPart).add(colorLessThanOrEqualToHalf.multiply(multiplyPart)));
	}

	public String getShaderId() {
		return SHADER_ID;
	}
}
