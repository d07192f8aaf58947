/* Stand-in for the Rajawali 3D engine's SpecularMethod (not served by any registry): Phong keeps its colour. */
package rajawali.materials.methods;

public abstract class SpecularMethod {
	public static class Phong implements ISpecularMethod {
		protected final int mSpecularColor;

		public Phong(int specularColor) {
			mSpecularColor = specularColor;
		}
	}
}
