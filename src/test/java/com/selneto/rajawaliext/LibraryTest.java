/*
 * Unit tests, run under Robolectric, for the library's shader fragments, textures, animation
 * listener and curve helper. The shader tests call main() on a fragment and compare
 * getShaderString() with the exact GLSL expected, so any change in wording, spacing or statement
 * order fails them. The texture tests check that each LookUpTexture constructor keeps its name and
 * type, and that TextTexture repaints its bitmap when content, size or colour changes. The last
 * two tests repeat random generation and check each result against fixed bounds.
 */
package com.selneto.rajawaliext;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;

import com.selneto.rajawaliext.animation.RandomAnimation3DListener;
import com.selneto.rajawaliext.material.fragment.CelShadingFragmentShaderFragment;
import com.selneto.rajawaliext.material.fragment.GlitterMaterialFragmentShaderFragment;
import com.selneto.rajawaliext.material.fragment.HardLightBlendMaterialFragmentShaderFragment;
import com.selneto.rajawaliext.material.method.CelShadingDiffuseMethod;
import com.selneto.rajawaliext.material.plugin.HardLightBlendMaterialPlugin;
import com.selneto.rajawaliext.material.texture.LookUpTexture;
import com.selneto.rajawaliext.material.texture.TextTexture;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import rajawali.Object3D;
import rajawali.curves.CatmullRomCurve3D;
import rajawali.lights.ALight;
import rajawali.lights.DirectionalLight;
import rajawali.materials.Material;
import rajawali.materials.textures.ATexture;
import rajawali.materials.textures.Etc1Texture;
import rajawali.materials.textures.SphereMapTexture;
import rajawali.materials.textures.TextureAtlas;
import rajawali.math.vector.Vector3;

/**
 * The Robolectric runner supplies working Android classes such as Bitmap and Color, which the
 * texture tests need.
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryTest
{
	@Test
	public void celShadingSumsEachLightThenMixesAmbientAndFullColour()
	{
		CelShadingDiffuseMethod method = new CelShadingDiffuseMethod();
		List<ALight> lights = Arrays.<ALight> asList(new DirectionalLight(0, 0, 1), new DirectionalLight(1, 0, 0));
		// Two lights, so the expected shader holds one block for index 0 and one for index 1.
		method.setLights(lights);
		CelShadingFragmentShaderFragment fragment = (CelShadingFragmentShaderFragment) method.getFragmentShaderFragment();
		// Replacing the lights with an empty list afterwards must neither build a new fragment nor
		// change the shader text, which still names lights 0 and 1.
		method.setLights(new ArrayList<ALight>());
		assertSame(fragment, method.getFragmentShaderFragment());
		fragment.main();
		// For each light, N·L is floored at 0.1, scaled by power and attenuation, and summed;
		// smoothstep(0.35, 0.4) then makes a near-hard step per channel, so a summed diffuse of
		// 0.3 gives pure ambient colour and 0.5 gives full colour.
		assertEquals("vec3 diffuse = vec3(0.0);\n"
				+ "float power = 0.0;\n"
				+ "gNdotL0 = max(dot(gNormal, lightDir0), 0.1);\n"
				+ "power = uLightPower0 * gNdotL0 * vAttenuation0;\n"
				+ "diffuse += uLightColor0 * power;\n"
				+ "gNdotL1 = max(dot(gNormal, lightDir1), 0.1);\n"
				+ "power = uLightPower1 * gNdotL1 * vAttenuation1;\n"
				+ "diffuse += uLightColor1 * power;\n"
				+ "gColor.rgb *= mix(vAmbientColor, vec3(1.0), smoothstep(0.35, 0.4, diffuse));\n", fragment.getShaderString());
	}

	@Test
	public void hardLightBlendPicksScreenOrMultiplyPerChannel() throws Exception
	{
		HardLightBlendMaterialPlugin plugin = new HardLightBlendMaterialPlugin();
		// The blend has to run on the base colour before lighting is applied.
		assertEquals(Material.PluginInsertLocation.PRE_LIGHTING, plugin.getInsertLocation());
		HardLightBlendMaterialFragmentShaderFragment fragment = (HardLightBlendMaterialFragmentShaderFragment) plugin.getFragmentShaderFragment();
		fragment.main();
		// The two masks are complementary per channel, so exactly one part applies: with gColor
		// 0.25 and vColor 0.8 the multiply part gives 0.25 * 0.8 * 2 = 0.4, while gColor 0.75
		// gives alpha 0.5 and an even mix of the secondary colour and vColor.
		assertEquals("vec4 alpha = gColor * 2.0 - vec4(1.0);\n"
				+ "vec4 multiplyPart = gColor * vColor * 2.0;\n"
				+ "vec4 screenPart = alpha * muSecondaryColor0 + (vec4(1.0) - alpha) * vColor;\n"
				+ "gColor = vec4(greaterThan(gColor, vec4(0.5))) * screenPart + vec4(lessThanEqual(gColor, vec4(0.5))) * multiplyPart;\n",
				fragment.getShaderString());

		// ARGB 0x80FF0000: alpha 0x80 is 128 and red 0xFF is 255, so the uniform should hold RGBA
		// 1, 0, 0, 128/255 (about 0.502).
		plugin.setSecondaryColor(0x80FF0000);
		// The colour array is private, so reflection is the only way to read what the plugin
		// passed on.
		Field field = HardLightBlendMaterialFragmentShaderFragment.class.getDeclaredField("mSecondaryColor0");
		field.setAccessible(true);
		assertArrayEquals(new float[] { 1, 0, 0, 128 / 255f }, (float[]) field.get(fragment), 1e-6f);
	}

	@Test
	public void glitterReflectsTheSphereMapThroughNoise()
	{
		// Records each getter call in order, so the test can check which texture properties
		// applyParams reads.
		final List<String> read = new ArrayList<String>();
		SphereMapTexture sphereMap = new SphereMapTexture("sphereMap")
		{
			@Override
			public float getInfluence()
			{
				read.add("sphereMap influence");
				return super.getInfluence();
			}
		};
		LookUpTexture noise = new LookUpTexture("noise")
		{
			@Override
			public float getInfluence()
			{
				read.add("noise influence");
				return super.getInfluence();
			}

			@Override
			public float[] getRepeat()
			{
				read.add("noise repeat");
				return super.getRepeat();
			}
		};
		GlitterMaterialFragmentShaderFragment fragment = new GlitterMaterialFragmentShaderFragment(sphereMap, noise);
		fragment.main();
		// Texture coordinates are first scaled by the noise repeat; the reflected vector, with z
		// raised by 1 and halved by its length, gives sphere-map coordinates centred by +0.5; the
		// noise red channel shifts them, and multiplying by noise * 0.85 + 0.15 keeps at least 15%
		// of the reflection where the noise is black.
		assertEquals("gTextureCoord *= uRepeatnoise;\n"
				+ "vec3 glitterReflected = reflect(vEyeDir.xyz, vNormal);\n"
				+ "glitterReflected.z += 1.0;\n"
				+ "float glitterM = inversesqrt(dot(glitterReflected, glitterReflected)) * 0.5;\n"
				+ "vec4 noiseColor = texture2D(noise, gTextureCoord);\n"
				+ "vec2 reflectedTexCoord = glitterReflected.xy * glitterM + vec2(0.5);\n"
				+ "reflectedTexCoord += noiseColor.r * uInfluencenoise;\n"
				+ "vec4 glitterReflectedColor = texture2D(sphereMap, reflectedTexCoord) * uInfluencesphereMap;\n"
				+ "glitterReflectedColor *= noiseColor * 0.85 + vec4(0.15);\n"
				+ "gColor += glitterReflectedColor;\n", fragment.getShaderString());

		fragment.setLocations(1);
		fragment.applyParams();
		// The exact list requires one read each: sphere-map influence first, then noise influence,
		// then noise repeat.
		assertEquals(Arrays.asList("sphereMap influence", "noise influence", "noise repeat"), read);
	}

	@Test
	public void lookUpTextureIsALookUpFromEachSource()
	{
		Bitmap page = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
		TextureAtlas atlas = new TextureAtlas();
		atlas.addTile("noise", page);
		LookUpTexture fromAtlas = new LookUpTexture("noise", atlas);
		// One texture per constructor: name only, resource id, bitmap, atlas, compressed texture,
		// copy constructor and clone; each must still be a LOOKUP texture named "noise".
		LookUpTexture[] textures = { new LookUpTexture("noise"), new LookUpTexture("noise", 7), new LookUpTexture("noise", page), fromAtlas,
				new LookUpTexture("noise", new Etc1Texture(7)), new LookUpTexture(fromAtlas), (LookUpTexture) fromAtlas.clone() };
		for (LookUpTexture texture : textures)
		{
			assertEquals(ATexture.TextureType.LOOKUP, texture.getTextureType());
			assertEquals("noise", texture.getTextureName());
		}
		assertEquals(7, textures[1].getResourceId());
		// assertSame proves the atlas texture and its clone share the tile's bitmap object rather
		// than copying it.
		assertSame(page, fromAtlas.getBitmap());
		assertSame(page, textures[6].getBitmap());
	}

	/**
	 * Only exact ARGB matches count, so antialiased edge pixels with partial alpha are left out.
	 */
	private static int countPixels(Bitmap bitmap, int color)
	{
		int count = 0;
		for (int y = 0; y < bitmap.getHeight(); y++)
			for (int x = 0; x < bitmap.getWidth(); x++)
				if (bitmap.getPixel(x, y) == color)
					count++;
		return count;
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void textTextureDrawsTheTextAroundTheCentreAndRedraws()
	{
		Bitmap bitmap = Bitmap.createBitmap(256, 128, Bitmap.Config.ARGB_8888);
		TextTexture texture = new TextTexture("text", bitmap, Typeface.DEFAULT, 10, Color.RED, RuntimeEnvironment.getApplication().getResources().getDisplayMetrics());
		texture.setContent("BOO");
		// The bounds start inverted, so the first red pixel sets all four; if nothing red is
		// drawn, left stays 256 and the check below fails.
		int left = 256, right = 0, top = 128, bottom = 0;
		for (int y = 0; y < 128; y++)
			for (int x = 0; x < 256; x++)
				if (bitmap.getPixel(x, y) == Color.RED)
				{
					left = Math.min(left, x);
					right = Math.max(right, x);
					top = Math.min(top, y);
					bottom = Math.max(bottom, y);
				}
		// Centred horizontally: left + right within 8 of 256 puts the text's midpoint within 4
		// pixels of x = 128, and the text must straddle that column.
		assertTrue(left < 128 && right > 128 && Math.abs(left + right - 256) < 8);
		// Vertically the text must cover rows 58 to 70, around the middle row 64 of the 128-pixel
		// height.
		assertTrue(top < 70 && bottom > 58);
		// The top-left corner stays fully transparent, so the background is not painted.
		assertEquals(0, Color.alpha(bitmap.getPixel(0, 0)));

		int red = countPixels(bitmap, Color.RED);
		// The size change must repaint the bitmap at once, without another setContent call.
		texture.setTextSize(20);
		assertTrue(countPixels(bitmap, Color.RED) < red);
		texture.setColor(Color.GREEN);
		// After the colour change no red pixel may remain, so the old text is cleared and not just
		// drawn over.
		assertEquals(0, countPixels(bitmap, Color.RED));
		assertTrue(countPixels(bitmap, Color.GREEN) > 0);
		texture.setContent("");
		// An empty string clears the previous text completely.
		assertEquals(0, countPixels(bitmap, Color.GREEN));
	}

	@Test
	public void randomAnimationListenerMovesTheTargetWithinItsRange()
	{
		Object3D target = new Object3D();
		// The asserted bounds match the first vector plus or minus half of the second: 1 ± 1 gives
		// [0, 2), 2 ± 2 gives [0, 4) and 3 ± 3 gives [0, 6).
		RandomAnimation3DListener listener = new RandomAnimation3DListener(target, new Vector3(1, 2, 3), new Vector3(2, 4, 6));
		for (int i = 0; i < 200; i++)
		{
			// A null animation is passed, so the listener must not use its argument.
			listener.onAnimationRepeat(null);
			Vector3 position = target.getPosition();
			assertTrue(position.x >= 0 && position.x < 2 && position.y >= 0 && position.y < 4 && position.z >= 0 && position.z < 6);
			assertTrue(target.getRotZ() >= 0 && target.getRotZ() < 180);
		}
	}

	@Test
	public void randomCatmullRomPathClosesOnItselfWithinTheDiameter()
	{
		Vector3 offset = new Vector3(5, -5, 1);
		// With the arguments 2 and 4 the path must hold 10 points.
		CatmullRomCurve3D path = com.selneto.rajawaliext.curves.Util.createRandomCatmullRomCurve3D(2, 4, offset);
		assertEquals(10, path.getNumPoints());
		for (int i = 0; i < 3; i++)
			assertSame(path.getPoint(i), path.getPoint(9 - i));
		for (int i = 0; i < 10; i++)
		{
			Vector3 point = path.getPoint(i);
			// Each coordinate must lie within 1 (half of the first argument, 2) of the offset.
			assertTrue(Math.abs(point.x - offset.x) <= 1 && Math.abs(point.y - offset.y) <= 1 && Math.abs(point.z - offset.z) <= 1);
		}
	}
}
