/*
 * Derives avatar placeholder content: initials from a nickname, and a color picked from a fixed
 * eight-entry table by a numeric id.
 */
package com.galvivo.chat.presentation.core.utils;

import com.galvivo.chat.domain.model.Contact;
import com.galvivo.chat.domain.model.User;
import com.galvivo.chat.domain.utils.StringUtils;

import java.util.Locale;

public final class UiUtils {
	private static final int[] PLACEHOLDER_COLORS = new int[] {
			-8924708,
			-7360021,
			-5727505,
			-3178276,
			-1414761,
			-1349006,
			-1013663,
			-4809581
	};

	private UiUtils() {
	}

	public static String formatPlaceholderText(String nickname) {
		if (!StringUtils.isBlank(nickname)) {
			StringBuilder sb = new StringBuilder();

			// Runs of non-word characters, including non-ASCII letters, become single spaces. For
			// example, "john-paul smith" splits into JOHN, PAUL and SMITH and yields JP, while
			// "!!!" trims to one empty part and yields an empty string.
			String[] parts = nickname.replaceAll("\\W+", " ").trim().toUpperCase(Locale.getDefault()).split(" ");
			if (parts.length > 1) {
				sb.append(parts[0].charAt(0));
				sb.append(parts[1].charAt(0));
			} else if (parts.length > 0 && !StringUtils.isBlank(parts[0])) {
				sb.append(parts[0].charAt(0));
			}
			return sb.toString();
		}

		return "";
	}

	public static int getPlaceholderColorById(long id) {
		// The id is reduced modulo the table length; id 10 gives index 2.
		return PLACEHOLDER_COLORS[(int) (id % PLACEHOLDER_COLORS.length)];
	}

	public static int getUserPlaceholderColor(User user) {
		// Users without a profileId fall back to the absolute value of the low 32 bits of
		// localId's least significant bits.
		return getPlaceholderColorById(user.profileId() == null ? Math.abs((int) user.localId().getLeastSignificantBits()) : user.profileId());
	}

	public static int getUserPlaceholderColor(Contact contact) {
		return getPlaceholderColorById(contact.profileId() == null ? Math.abs((int) contact.localId().getLeastSignificantBits()) : contact.profileId());
	}
}
