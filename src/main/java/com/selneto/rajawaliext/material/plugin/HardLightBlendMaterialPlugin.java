/*
 * Material plugin that inserts a hard-light blend fragment before lighting and has no vertex
 * stage. The blend's secondary color is held as four 0–1 floats, starting as opaque white, and is
 * pushed to the fragment at construction and on every setSecondaryColor call.
 */
package com.selneto.rajawaliext.material.plugin;

import android.graphics.Color;

import com.selneto.rajawaliext.material.fragment.HardLightBlendMaterialFragmentShaderFragment;

import rajawali.materials.Material;
import rajawali.materials.plugins.IMaterialPlugin;
import rajawali.materials.shaders.IShaderFragment;

public class HardLightBlendMaterialPlugin implements IMaterialPlugin {
	
	private HardLightBlendMaterialFragmentShaderFragment mFragmentShaderFragment = new HardLightBlendMaterialFragmentShaderFragment();
	private float[] mSecondaryColor0 = new float[] {1.0f, 1.0f, 1.0f, 1.0f};

	public HardLightBlendMaterialPlugin() {
		mFragmentShaderFragment.setSecondaryColor(mSecondaryColor0);
	}

	@Override
	public Material.PluginInsertLocation getInsertLocation() {
		return Material.PluginInsertLocation.PRE_LIGHTING;
	}

	@Override
	public IShaderFragment getVertexShaderFragment() {
		return null;
	}

	@Override
	public IShaderFragment getFragmentShaderFragment() {
		return mFragmentShaderFragment;
	}
	
	/**
	 * Unpacks an ARGB int into RGBA floats, so 0x80FF0000 gives (1, 0, 0, 0.502), then hands the
	 * array to the fragment again.
	 */
	public void setSecondaryColor(int color) {
		mSecondaryColor0[0] = Color.red(color) / 255.0f;
		mSecondaryColor0[1] = Color.green(color) / 255.0f;
		mSecondaryColor0[2] = Color.blue(color) / 255.0f;
		mSecondaryColor0[3] = Color.alpha(color) / 255.0f;
		if(mFragmentShaderFragment != null) mFragmentShaderFragment.setSecondaryColor(mSecondaryColor0);
	}

}
