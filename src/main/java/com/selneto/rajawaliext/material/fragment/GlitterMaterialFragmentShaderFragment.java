/*
 * Generates GLSL that adds a glittering sphere-map reflection to the fragment colour. A noise
 * texture both shifts the reflection lookup and scales its brightness. initialize declares the two
 * samplers plus influence and repeat uniforms keyed by each texture's name, and main writes the
 * shader code. setLocations looks up the uniform handles in the linked program, and applyParams
 * uploads the textures' current influence and repeat values on each call. setLocations must run
 * before applyParams, because applyParams uses the handles it stores.
 */
package com.selneto.rajawaliext.material.fragment;

import android.opengl.GLES20;

import com.selneto.rajawaliext.material.texture.LookUpTexture;

import rajawali.materials.shaders.AShader;
import rajawali.materials.shaders.IShaderFragment;
import rajawali.materials.textures.SphereMapTexture;

public class GlitterMaterialFragmentShaderFragment extends AShader implements IShaderFragment {
	public static final String SHADER_ID = "GLITTER_FRAGMENT";
	private RFloat muNoiseInfluence;
	private RVec2 muNoiseRepeat;
	private RSampler2D muSphereMapSampler2D;
	private RSampler2D muNoiseSampler2D;
	private RFloat muSphereMapInfluence;
	private SphereMapTexture mSphereMapTexture;
	private LookUpTexture mNoiseTexture;
	//Handle variables
	private int muSphereMapInfluenceHandle;
	private int muNoiseInfluenceHandle;
	private int muNoiseRepeatHandle;

	public GlitterMaterialFragmentShaderFragment(SphereMapTexture sphereMapTexture, LookUpTexture noiseTexture) {
		super(ShaderType.FRAGMENT_SHADER_FRAGMENT);
		mSphereMapTexture = sphereMapTexture;
		mNoiseTexture = noiseTexture;
		initialize();
	}

	@Override
	public void initialize() {
		super.initialize();
		// Each sampler is named after its texture, and the influence and repeat uniforms are keyed
		// by the same names, so each texture gets its own copies.
		muSphereMapSampler2D = (RSampler2D) addUniform(mSphereMapTexture.getTextureName(), DataType.SAMPLER2D);
        muNoiseSampler2D = (RSampler2D) addUniform(mNoiseTexture.getTextureName(), DataType.SAMPLER2D);
        muSphereMapInfluence = (RFloat) addUniform(DefaultShaderVar.U_INFLUENCE, mSphereMapTexture.getTextureName());
        muNoiseInfluence = (RFloat) addUniform(DefaultShaderVar.U_INFLUENCE, mNoiseTexture.getTextureName());
        muNoiseRepeat = (RVec2) addUniform(DefaultShaderVar.U_REPEAT, mNoiseTexture.getTextureName());
	}

	@Override
	public void main() {
		super.main();
		RVec4 color = (RVec4) getGlobal(DefaultShaderVar.G_COLOR);
		RVec3 eyeDir = (RVec3) getGlobal(DefaultShaderVar.V_EYE_DIR);
		RVec3 normal = (RVec3) getGlobal(DefaultShaderVar.V_NORMAL);
		RVec2 texCoord = (RVec2) getGlobal(DefaultShaderVar.G_TEXTURE_COORD);
		
		// This scales the shared texture coordinate in place, so any shader code after this point
		// also sees the repeated coordinates.
		texCoord.assignMultiply(muNoiseRepeat);
		
		RVec3 r = new RVec3("glitterReflected");
		r.assign(reflect(eyeDir.xyz(), normal));
		// Adding 1 to z and multiplying by 0.5/|r| is the sphere-map formula that maps the
		// reflection's xy into the [0,1] square. For example, a reflection of (0,0,1) becomes
		// (0,0,2), giving m = 0.25 and a lookup at the centre (0.5,0.5).
		r.z().assignAdd(1.0f);

		RFloat m = new RFloat("glitterM");
		m.assign(inversesqrt(dot(r, r)).multiply(0.5f));

		RVec4 noiseColor = new RVec4("noiseColor");
		noiseColor.assign(texture2D(muNoiseSampler2D, texCoord));
		
		RVec2 reflectedTexCoord = new RVec2("reflectedTexCoord");
		reflectedTexCoord.assign(r.xy().multiply(m).add(castVec2(0.5f)));
		// Only the noise's red channel is used, and it shifts u and v by the same amount, scaled
		// by the noise influence.
		reflectedTexCoord.assignAdd(noiseColor.r().multiply(muNoiseInfluence));
		RVec4 reflectedColor = new RVec4("glitterReflectedColor");
		reflectedColor.assign(texture2D(muSphereMapSampler2D, reflectedTexCoord).multiply(muSphereMapInfluence));
		// This maps noise from 0..1 to 0.15..1.0, so dark noise texels dim the glitter to 15
		// percent rather than hiding it.
		reflectedColor.assignMultiply(noiseColor.multiply(0.85f).add(castVec4(0.15f)));

		color.assignAdd(reflectedColor);
	}
	

	
	@Override
    public void setLocations(int programHandle) {
        muSphereMapInfluenceHandle = getUniformLocation(programHandle, muSphereMapInfluence.getName());
        muNoiseInfluenceHandle = getUniformLocation(programHandle, muNoiseInfluence.getName());
        muNoiseRepeatHandle = getUniformLocation(programHandle, muNoiseRepeat.getName());
    }
	
	@Override
    public void applyParams() {
        super.applyParams();
        GLES20.glUniform1f(muSphereMapInfluenceHandle, mSphereMapTexture.getInfluence());
        GLES20.glUniform1f(muNoiseInfluenceHandle, mNoiseTexture.getInfluence());
        GLES20.glUniform2fv(muNoiseRepeatHandle, 1, mNoiseTexture.getRepeat(), 0);
    }
	
	public String getShaderId() {
		return SHADER_ID;
	}
}
