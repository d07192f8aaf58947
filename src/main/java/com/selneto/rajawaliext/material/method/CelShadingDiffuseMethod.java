/*
 * Supplies a cel-shading diffuse step that has only a fragment-shader part and no vertex part.
 */
package com.selneto.rajawaliext.material.method;

import com.selneto.rajawaliext.material.fragment.CelShadingFragmentShaderFragment;

import java.util.List;

import rajawali.lights.ALight;
import rajawali.materials.methods.IDiffuseMethod;
import rajawali.materials.shaders.IShaderFragment;

public final class CelShadingDiffuseMethod implements IDiffuseMethod {
	
	private CelShadingFragmentShaderFragment mFragmentShader;
	private List<ALight> mLights;
	
	public CelShadingDiffuseMethod() {
		
	}

	@Override
	public IShaderFragment getVertexShaderFragment() {
		return null;
	}

	@Override
	public IShaderFragment getFragmentShaderFragment() {
		// Built once, on first request, from the list that setLights stored; later setLights calls
		// do not reach the cached fragment.
		if(mFragmentShader == null) mFragmentShader = new CelShadingFragmentShaderFragment(mLights);
		return mFragmentShader;
	}
	
	@Override
	public void setLights(List<ALight> lights) {
		mLights = lights;
	}

}
