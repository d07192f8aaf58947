/* Stand-in for the Rajawali 3D engine's ISpecularMethod (not served by any registry). */
package rajawali.materials.methods;

public interface ISpecularMethod {
}
