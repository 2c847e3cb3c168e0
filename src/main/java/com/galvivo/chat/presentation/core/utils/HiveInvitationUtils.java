/*
 * Starts Android intents that invite someone to the app or to a group, through either the SMS app
 * or a system share chooser. Generic invitations take their text from a string resource; group
 * invitations share only the given link. Every method calls startActivity directly on the given
 * context.
 */
package com.galvivo.chat.presentation.core.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;

import com.galvivo.chat.R;

import org.jetbrains.annotations.Nullable;

public final class HiveInvitationUtils {
	private static final String SHARING_INTENT_TYPE = "text/plain";
	private static final String EXTRA_SMS_BODY = "sms_body";
	private static final String SMS_URI = "smsto:";

	private HiveInvitationUtils() {
	}

	public static void inviteViaSms(@NonNull Context context){
		HiveInvitationUtils.inviteViaSms(context, null);
	}

	public static void inviteViaSms(@NonNull Context context, @Nullable String destinationPhone){
		// With no phone the URI is just smsto:, so the SMS app opens without a recipient;
		// otherwise the number is appended directly after smsto: without encoding.
		final Intent sendIntent = new Intent(Intent.ACTION_SENDTO)
				.setData(Uri.parse(destinationPhone == null ? SMS_URI : SMS_URI + destinationPhone))
				.putExtra(EXTRA_SMS_BODY, getGenericInvitationMessage(context));

		context.startActivity(sendIntent);
	}

	public static void inviteViaShareIntent(@NonNull Context context){
		inviteViaShareIntent(context, getGenericInvitationMessage(context));
	}

	public static void inviteToGroup(@NonNull Context context, @NonNull String groupLink){
		inviteViaShareIntent(context, groupLink);
	}

	private static void inviteViaShareIntent(@NonNull Context context, @NonNull String textToShare){
		final Intent sendIntent = new Intent()
				.setAction(Intent.ACTION_SEND)
				.putExtra(Intent.EXTRA_TEXT, textToShare)
				.setType(SHARING_INTENT_TYPE);

		// Wrapping the intent in a chooser shows the app picker every time, titled with the
		// common_invite_via string.
		context.startActivity(Intent.createChooser(sendIntent, context.getString(R.string.common_invite_via)));
	}


	private static String getGenericInvitationMessage(@NonNull Context context){
		return context.getString(R.string.common_invitation_message);
	}
}
