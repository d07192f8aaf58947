/* Stand-in for the Rajawali 3D engine's IMaterialPlugin (not served by any registry). */
package rajawali.materials.plugins;

import rajawali.materials.Material;
import rajawali.materials.shaders.IShaderFragment;

public interface IMaterialPlugin {
	Material.PluginInsertLocation getInsertLocation();

	IShaderFragment getVertexShaderFragment();

	IShaderFragment getFragmentShaderFragment();
}
