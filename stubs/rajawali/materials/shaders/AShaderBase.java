/*
 * Stand-in for the Rajawali 3D engine's shader DSL base (not served by any registry): each variable carries its
 * GLSL text; operations and functions return variables whose text is the GLSL expression, and assignments append
 * their statement to the shader's code. No parser, no GL.
 */
package rajawali.materials.shaders;

/**
 * Knows only the six data types its enum lists, whereas Rajawali's shader base also has integer,
 * boolean and matrix types among others.
 */
public abstract class AShaderBase {
	public enum DataType {
		FLOAT("float"), VEC2("vec2"), VEC3("vec3"), VEC4("vec4"), BVEC4("bvec4"), SAMPLER2D("sampler2D");

		private final String mTypeString;

		DataType(String typeString) {
			mTypeString = typeString;
		}

		public String getTypeString() {
			return mTypeString;
		}
	}

	public interface IGlobalShaderVar {
		String getVarString();

		DataType getDataType();
	}

	public enum DefaultShaderVar implements IGlobalShaderVar {
		U_INFLUENCE("uInfluence", DataType.FLOAT), U_REPEAT("uRepeat", DataType.VEC2),
		V_COLOR("vColor", DataType.VEC4), V_NORMAL("vNormal", DataType.VEC3), V_EYE_DIR("vEyeDir", DataType.VEC3),
		G_COLOR("gColor", DataType.VEC4), G_NORMAL("gNormal", DataType.VEC3), G_TEXTURE_COORD("gTextureCoord", DataType.VEC2);

		private final String mVarString;
		private final DataType mDataType;

		DefaultShaderVar(String varString, DataType dataType) {
			mVarString = varString;
			mDataType = dataType;
		}

		public String getVarString() {
			return mVarString;
		}

		public DataType getDataType() {
			return mDataType;
		}
	}

	/**
	 * The statements written so far, one a line.
	 */
	protected final StringBuilder mShaderSB = new StringBuilder();

	public class ShaderVar {
		protected final String mName;
		protected final DataType mDataType;
		/**
		 * False for a local made with new until its first assign, which declares it.
		 */
		protected boolean mDeclared;

		public ShaderVar(String name, DataType dataType) {
			mName = name;
			mDataType = dataType;
		}

		public String getName() {
			return mName;
		}

		public DataType getDataType() {
			return mDataType;
		}

		public void assign(float value) {
			assign(mDataType == DataType.FLOAT ? Float.toString(value) : mDataType.getTypeString() + "(" + value + ")");
		}

		public void assign(ShaderVar value) {
			assign(value.getName());
		}

		private void assign(String value) {
			mShaderSB.append(mDeclared ? "" : mDataType.getTypeString() + " ").append(mName).append(" = ").append(value).append(";\n");
			mDeclared = true;
		}

		public void assignAdd(float value) {
			mShaderSB.append(mName).append(" += ").append(value).append(";\n");
		}

		public void assignAdd(ShaderVar value) {
			mShaderSB.append(mName).append(" += ").append(value.getName()).append(";\n");
		}

		public void assignMultiply(ShaderVar value) {
			mShaderSB.append(mName).append(" *= ").append(value.getName()).append(";\n");
		}

		public ShaderVar multiply(ShaderVar value) {
			return expression(mName + " * " + value.getName(), mDataType);
		}

		public ShaderVar multiply(float value) {
			return expression(mName + " * " + value, mDataType);
		}

		public ShaderVar add(ShaderVar value) {
			return expression(mName + " + " + value.getName(), mDataType);
		}

		public ShaderVar subtract(ShaderVar value) {
			return expression(mName + " - " + value.getName(), mDataType);
		}

		protected ShaderVar swizzle(String components, DataType dataType) {
			return expression(mName + "." + components, dataType);
		}
	}

	public class RFloat extends ShaderVar {
		public RFloat(String name) {
			super(name, DataType.FLOAT);
		}
	}

	public class RVec2 extends ShaderVar {
		public RVec2(String name) {
			super(name, DataType.VEC2);
		}
	}

	public class RVec3 extends ShaderVar {
		public RVec3(String name) {
			super(name, DataType.VEC3);
		}

		public RVec3 xyz() {
			return (RVec3) swizzle("xyz", DataType.VEC3);
		}

		public RVec2 xy() {
			return (RVec2) swizzle("xy", DataType.VEC2);
		}

		public RFloat z() {
			return (RFloat) swizzle("z", DataType.FLOAT);
		}
	}

	public class RVec4 extends ShaderVar {
		public RVec4(String name) {
			super(name, DataType.VEC4);
		}

		public RVec3 rgb() {
			return (RVec3) swizzle("rgb", DataType.VEC3);
		}

		public RFloat r() {
			return (RFloat) swizzle("r", DataType.FLOAT);
		}
	}

	public class RSampler2D extends ShaderVar {
		public RSampler2D(String name) {
			super(name, DataType.SAMPLER2D);
		}
	}

	/**
	 * A declared variable, or an expression, of the class that fits its type.
	 */
	protected ShaderVar expression(String text, DataType dataType) {
		ShaderVar var;
		switch (dataType) {
		case FLOAT: var = new RFloat(text); break;
		case VEC2: var = new RVec2(text); break;
		case VEC3: var = new RVec3(text); break;
		case VEC4: var = new RVec4(text); break;
		case SAMPLER2D: var = new RSampler2D(text); break;
		default: var = new ShaderVar(text, dataType);
		}
		var.mDeclared = true;
		return var;
	}

	private ShaderVar call(String function, DataType dataType, String... arguments) {
		return expression(function + "(" + String.join(", ", arguments) + ")", dataType);
	}

	public ShaderVar dot(ShaderVar a, ShaderVar b) {
		return call("dot", DataType.FLOAT, a.getName(), b.getName());
	}

	public ShaderVar max(ShaderVar a, float b) {
		return call("max", a.getDataType(), a.getName(), Float.toString(b));
	}

	public ShaderVar mix(ShaderVar a, ShaderVar b, ShaderVar weight) {
		return call("mix", a.getDataType(), a.getName(), b.getName(), weight.getName());
	}

	public ShaderVar smoothstep(float edge0, float edge1, ShaderVar x) {
		return call("smoothstep", x.getDataType(), Float.toString(edge0), Float.toString(edge1), x.getName());
	}

	public ShaderVar reflect(ShaderVar incident, ShaderVar normal) {
		return call("reflect", incident.getDataType(), incident.getName(), normal.getName());
	}

	public ShaderVar inversesqrt(ShaderVar x) {
		return call("inversesqrt", x.getDataType(), x.getName());
	}

	public ShaderVar texture2D(ShaderVar sampler, ShaderVar coord) {
		return call("texture2D", DataType.VEC4, sampler.getName(), coord.getName());
	}

	public ShaderVar greaterThan(ShaderVar a, ShaderVar b) {
		return call("greaterThan", DataType.BVEC4, a.getName(), b.getName());
	}

	public ShaderVar lessThanEqual(ShaderVar a, ShaderVar b) {
		return call("lessThanEqual", DataType.BVEC4, a.getName(), b.getName());
	}

	public ShaderVar enclose(ShaderVar value) {
		return expression("(" + value.getName() + ")", value.getDataType());
	}

	public RVec2 castVec2(float value) {
		return (RVec2) call("vec2", DataType.VEC2, Float.toString(value));
	}

	public RVec3 castVec3(String value) {
		return (RVec3) call("vec3", DataType.VEC3, value);
	}

	public RVec4 castVec4(float value) {
		return castVec4(Float.toString(value));
	}

	public RVec4 castVec4(String value) {
		return (RVec4) call("vec4", DataType.VEC4, value);
	}

	public RVec4 castVec4(ShaderVar value) {
		return castVec4(value.getName());
	}
}
