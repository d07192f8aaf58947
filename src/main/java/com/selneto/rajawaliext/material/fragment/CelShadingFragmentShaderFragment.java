/*
 * Generates GLSL for a two-tone cel-shading step in a Rajawali material. For each light it
 * computes a clamped N·L value into a per-light global, scales it by the light's power and
 * attenuation, and adds the light's colour times that amount to a running diffuse total. The total
 * is then thresholded with smoothstep to choose between the ambient colour and white, and the
 * fragment colour is multiplied by the result.
 */
package com.selneto.rajawaliext.material.fragment;

import java.util.List;

import rajawali.lights.ALight;
import rajawali.materials.methods.DiffuseMethod;
import rajawali.materials.shaders.AShader;
import rajawali.materials.shaders.AShaderBase;
import rajawali.materials.shaders.IShaderFragment;
import rajawali.materials.shaders.fragments.LightsVertexShaderFragment;

public class CelShadingFragmentShaderFragment extends AShader implements IShaderFragment {
	public static final String SHADER_ID = "CELSHADING_FRAGMENT";
	private List<ALight> mLights;
	private RFloat[] mgNdotL;

	public CelShadingFragmentShaderFragment(List<ALight> lights) {
		super(ShaderType.FRAGMENT_SHADER_FRAGMENT);
		this.mLights = lights;
		initialize();
	}

	public void initialize() {
		super.initialize();
		// There is one NdotL global per light, and main reads them by the same index, so the
		// lights list must not grow after initialize.
		mgNdotL = new RFloat[mLights.size()];
		for (int i = 0; i < mLights.size(); ++i) {
			mgNdotL[i] = (RFloat) addGlobal(DiffuseMethod.DiffuseShaderVar.L_NDOTL, i);
		}
	}

	public String getShaderId() {
		return SHADER_ID;
	}

	public void main() {
		RVec3 diffuse = new RVec3("diffuse");
		diffuse.assign(0.0f);
		RVec3 normal = (RVec3) getGlobal(DefaultShaderVar.G_NORMAL);
		RFloat power = new RFloat("power");
		power.assign(0.0f);

		for (int i = 0; i < mLights.size(); i++) {
			RFloat atten = (RFloat) getGlobal(LightsVertexShaderFragment.LightsShaderVar.V_LIGHT_ATTENUATION, i);
			RFloat pow = (RFloat) getGlobal(LightsVertexShaderFragment.LightsShaderVar.U_LIGHT_POWER, i);
			RVec3 colr = (RVec3) getGlobal(LightsVertexShaderFragment.LightsShaderVar.U_LIGHT_COLOR, i);
			RVec3 lightD = new RVec3("lightDir" + i);
			RFloat gNdotL = mgNdotL[i];

			// The 0.1 floor keeps faces that point away from a light slightly lit instead of fully
			// dark.
			gNdotL.assign(max(dot(normal, lightD), 0.1f));
			power.assign(pow.multiply(gNdotL).multiply(atten));
			diffuse.assignAdd(colr.multiply(power));
		}

		RVec4 color = (RVec4) getGlobal(AShaderBase.DefaultShaderVar.G_COLOR);
		RVec3 ambientColor = (RVec3) this.getGlobal(LightsVertexShaderFragment.LightsShaderVar.V_AMBIENT_COLOR);
		// For each channel, smoothstep(0.35, 0.4) gives the ambient colour when diffuse is below
		// 0.35 and 1.0 when it is above 0.4. The blend between them is narrow, which gives the
		// hard cel edge.
		color.rgb().assignMultiply(mix(ambientColor, this.castVec3("1.0"), smoothstep(0.35f, 0.4f, diffuse)));
	}
}
