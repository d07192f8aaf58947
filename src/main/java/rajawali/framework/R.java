package rajawali.framework;

public final class R {
	public static final class raw {
		
		public static final int blur_fragment_shader = 0x7f050000;
		public static final int copy_fragment_shader = 0x7f050002;
		public static final int fog_fragment_shader = 0x7f050004;
		public static final int grey_scale_fragment_shader = 0x7f050005;
		public static final int minimal_vertex_shader = 0x7f050006;
		public static final int sepia_fragment_shader = 0x7f050007;
	}
}
