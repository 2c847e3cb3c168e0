/*
 * Listens for incoming SMS broadcasts, joins the bodies of all message parts into one string and,
 * if that text holds a standalone four-digit number together with one of two fixed names, hands
 * the number to a listener as a PIN.
 */
package com.galvivo.chat.presentation.login.view.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.SmsMessage;

import com.galvivo.chat.domain.utils.StringUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SmsReceiver extends BroadcastReceiver {

    public interface OnPinReceivedListener {
        void onPinReceived(String pin);
    }


    private final Pattern pinPattern;
    private final OnPinReceivedListener onPinReceivedListener;

    public SmsReceiver(OnPinReceivedListener listener) {
        // Both lookaheads are zero-width and start at the same spot, so the digits and the name
        // may come in either order, but both must be on one line because . stops at line breaks.
        // \b rejects runs like 12345 or A1234. The greedy .* makes group 1 the last four-digit run
        // on that line, so a line with 1111 and 2222 gives 2222.
        pinPattern = Pattern.compile("(?=.*\\b(\\d{4})\\b.*)(?=.*\\b(?:HiveChat|Hive Chat)\\b.*)");
        onPinReceivedListener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                Object[] pdus = (Object[]) bundle.get("pdus");
                // A long SMS arrives as several PDUs, and appending their bodies in order rebuilds
                // the whole text before any matching.
                StringBuilder buffer = new StringBuilder();
                for (Object pdu : pdus) {
                    SmsMessage sms = SmsMessage.createFromPdu((byte[]) pdu);
                    String smsBody = sms.getDisplayMessageBody();
                    buffer.append(smsBody);
                }
                String message = buffer.toString();
                sendSms(message);
            }
        }
    }


    void sendSms(String message) {
        if (!StringUtils.isBlank(message)) {
            Matcher matcher = pinPattern.matcher(message);
            if (matcher.find()) {
                String pin = matcher.group(1);
                if (onPinReceivedListener != null) {
                    onPinReceivedListener.onPinReceived(pin);
                }
            }
        }
    }
}
