package com.hannesdorfmann.adapterdelegates2;

public final class R {
	public static final class attr {
		public static final int layoutManager         = 0x7f010123;
		public static final int reverseLayout         = 0x7f010125;
		public static final int spanCount             = 0x7f010124;
		public static final int stackFromEnd          = 0x7f010126;
	}
	public static final class dimen {
		public static final int item_touch_helper_max_drag_scroll_per_frame       = 0x7f0900e2;
		public static final int item_touch_helper_swipe_escape_max_velocity       = 0x7f0900e3;
		public static final int item_touch_helper_swipe_escape_velocity           = 0x7f0900e4;
	}
	public static final class id {
		public static final int item_touch_helper_previous_elevation = 0x7f0e0006;
	}
	public static final class styleable {
		public static final int[] RecyclerView         = { 
		0x010100c4, 0x010100f1, 0x7f010123, 0x7f010124, 
		0x7f010125, 0x7f010126
		};
		public static final int RecyclerView_android_descendantFocusability = 1;
		public static final int RecyclerView_android_orientation = 0;
		public static final int RecyclerView_layoutManager = 2;
		public static final int RecyclerView_reverseLayout = 4;
		public static final int RecyclerView_spanCount = 3;
		public static final int RecyclerView_stackFromEnd = 5;
	}
}
