/* Stand-in for the Rajawali 3D engine's Camera (not served by any registry): a transformable that draws nothing. */
package rajawali;

public class Camera extends ATransformable3D {
}
