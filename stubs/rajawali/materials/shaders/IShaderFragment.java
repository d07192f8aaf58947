/* Stand-in for the Rajawali 3D engine's IShaderFragment (not served by any registry). */
package rajawali.materials.shaders;

public interface IShaderFragment {
	String getShaderId();
}
