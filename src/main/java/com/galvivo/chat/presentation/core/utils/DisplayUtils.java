/*
 * Converts between density-independent pixels and pixels using the system display metrics, not any
 * per-context configuration; both directions truncate toward zero when cast to int.
 */
package com.galvivo.chat.presentation.core.utils;

import android.content.res.Resources;
import android.util.TypedValue;

public final class DisplayUtils {
	public static final int BADGE_UNREAD_HEIGHT = 18;
	public static final int BADGE_UNREAD_SMALL_WIDTH = 24;
	public static final int BADGE_UNREAD_BIG_WIDTH = 32;

	private DisplayUtils() {
	}

	public static int pxFromDp(int dp) {
		// Unit 1 is TypedValue.COMPLEX_UNIT_DIP.
		return (int) TypedValue.applyDimension(1, dp, Resources.getSystem().getDisplayMetrics());
	}

	/**
	 * Divides by density; with density 2.0, 45 px gives 22.5, truncated to 22.
	 */
	public static int dpFromPx(int px) {
		return (int) (px / Resources.getSystem().getDisplayMetrics().density);
	}

	public static int dpToPx(int dp) {
		return pxFromDp(dp);
	}

	public static int pxToDp(int px) {
		return dpFromPx(px);
	}
}
