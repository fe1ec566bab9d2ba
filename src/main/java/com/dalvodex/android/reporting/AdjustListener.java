/*
 * Forwards app analytics events to the Adjust SDK once the user's consent choice is known. onEvent
 * checks the consent flags on each call: while consent has not been shown it retries every three
 * seconds on a new Timer, and when tracking is disallowed it drops the event. Events with no token
 * in eventTokens are dropped as well. A registration event without a usable user id is held back,
 * with a flag set in InternalPrefs, and fireRegistrationEvent re-enters onEvent every ten seconds
 * until UserService returns an own account.
 */
package com.dalvodex.android.reporting;

import android.Manifest;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.dalvodex.android.App;
import com.dalvodex.android.model.profile.OwnAccount;
import com.dalvodex.android.services.UserService;
import com.dalvodex.android.utils.DeviceUtils;
import com.dalvodex.android.utils.InternalPrefs;
import com.insparx.android.util.TextUtils;
import com.raizlabs.android.dbflow.StringUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class AdjustListener implements EventListener {
	private static final String TAG = "AdjustListener";

	private static final String FULL_PRICE = "paymentFullPrice";
	private static final String CURRENCY = "paymentCurrency";
	private static final String USER_ID = "userId";
	private static final String IMEI = "imei";
	private static final String SERIAL_NUMBER = "serial";
	private static final String DEVICE_ID = "deviceId";
	private static final String EMULATOR = "emulator";
	private static final String UUID = "uuid";
	/**
	 * Delay in milliseconds (10 s) between attempts to send a held-back registration event.
	 */
	private static final long REG_EVENT_DELAY = 10000;

	/**
	 * The value is the Adjust event token; events missing from this map are skipped in onEvent.
	 */
	private Map<Event, String> eventTokens;
	private UserService userService;

    public AdjustListener(Map<Event, String> eventTokens, UserService userService) {
		this.eventTokens = eventTokens;
		this.userService = userService;
    }

	@Override
	public void onEvent(final Event event, final EventContext ctx) {
		if (!InternalPrefs.isConsentShown()) {
			Log.d(TAG, "Consent not accepted by user, delay events....");
			// Each retry uses its own Timer and cancels it after running so its thread ends; the
			// retry calls onEvent with the same event and context, so the check repeats every 3000
			// ms until consent is shown.
			final Timer timer = new Timer();
			timer.schedule(new TimerTask() {
				@Override
				public void run() {
					timer.cancel();
					onEvent(event, ctx);
				}
			}, 3000);

			return;
		} else if (InternalPrefs.isConsentShown() && !InternalPrefs.isTrackingAllowed()) {
			Log.d(TAG, "Consent accepted but tracking not allowed, skip event: " + event.toString());
			return;
		} else {
			Log.d(TAG, "Consent accepted tracking allowed, send event: " + event.toString());
		}

		if (!eventTokens.containsKey(event)) {
			return;
		}

		boolean containsUserId = containsValidUserId(ctx);
		AdjustEvent adjustEvent = new AdjustEvent(eventTokens.get(event));
		switch (event) {
			case ORDER:
				addRevenue(adjustEvent, ctx);
				break;
			case REGISTRATION:
				if (containsUserId) {
					// The flag records whether a held-back registration is still pending: cleared
					// here once an id is present, set below before the delay starts.
					InternalPrefs.setShouldSendDelayRegEvent(false);
				} else {
					InternalPrefs.setShouldSendDelayRegEvent(true);
					delayRegistrationEvent();
					return;
				}
				break;
			case CUSTOM_INSTALL:
				InternalPrefs.setInstallEvent("6.2.0");
				break;
			default:
				// ignore
				break;
		}

		// Device parameters are attached only after the switch, so a held-back registration
		// receives them when it is sent again.
		adjustEvent = addCustomCallbackParameter(adjustEvent);

		if (containsUserId) {
			// Sent as the value's toString, e.g. a Long id 42 becomes "42".
			adjustEvent.addCallbackParameter(USER_ID, ctx.getParameter(USER_ID).toString());
		}

		if (StringUtils.isNotNullOrEmpty(InternalPrefs.getGoogleCid())) {
			// Added as a session partner parameter, so it also applies to later events, not only
			// this one.
			Adjust.addSessionPartnerParameter("cid", InternalPrefs.getGoogleCid());
		}

		Adjust.trackEvent(adjustEvent);
	}

	private void fireRegistrationEvent() {
		OwnAccount own = userService.getOwnAccount();
		if (own != null) {
			Map<String, Object> params = new HashMap<>();
			params.put(USER_ID, own.getId());
			onEvent(Event.REGISTRATION, new EventContext(params));
		} else {
			delayRegistrationEvent();
		}
	}

	private boolean containsValidUserId(EventContext ctx) {
		// A value of "-" counts as no user id, so such a registration is delayed just like one
		// without the key.
		return ctx.getParameters().containsKey(USER_ID)
				&& !ctx.getParameter(USER_ID).toString().equals("-");
	}

	public void nativeEvent(Event event) {
		// An empty context has no user id, so a REGISTRATION sent through this overload always
		// takes the delayed path.
		onEvent(event, new EventContext(Collections.<String, Object>emptyMap()));
	}

	public void nativeEvent(final Event event, EventContext ctx) {
		onEvent(event, ctx);
	}

	private AdjustEvent addRevenue(AdjustEvent event, EventContext ctx) {
		if (ctx.getParameters().containsKey(FULL_PRICE)
				&& ctx.getParameter(FULL_PRICE) instanceof Number
				&& ctx.getParameters().containsKey(CURRENCY)
				&& ctx.getParameter(CURRENCY) instanceof String) {
			// Revenue is set only when the price is a Number and the currency a String; e.g. an
			// Integer 5 becomes 5.0.
			event.setRevenue(((Number)ctx.getParameter(FULL_PRICE)).doubleValue(), (String) ctx.getParameter(CURRENCY));
		}
		return event;
	}

	private AdjustEvent addCustomCallbackParameter(AdjustEvent event) {
		if (!TextUtils.isBlank(InternalPrefs.getUniqueID())) {
			event.addCallbackParameter(UUID, InternalPrefs.getUniqueID());
		}

		if (!TextUtils.isBlank(DeviceUtils.getDeviceId())) {
			event.addCallbackParameter(DEVICE_ID, DeviceUtils.getDeviceId());
		}

		if (!TextUtils.isBlank(DeviceUtils.getSerialNumber())) {
			event.addCallbackParameter(SERIAL_NUMBER, DeviceUtils.getSerialNumber());
		}

		// The IMEI is read only when READ_PHONE_STATE has been granted.
		if (ActivityCompat.checkSelfPermission(App.getContext(), Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
				&& !TextUtils.isBlank(DeviceUtils.getIMEI())) {
			event.addCallbackParameter(IMEI, DeviceUtils.getIMEI());
		}

		// Always added, as "true" or "false".
		event.addCallbackParameter(EMULATOR, String.valueOf(InternalPrefs.isEmulator()));

		return event;
	}

	public void delayRegistrationEvent() {
		final Timer timer = new Timer();
		timer.schedule(new TimerTask() {
			@Override
			public void run() {
				timer.cancel();
				// If no own account exists yet, fireRegistrationEvent schedules this delay again,
				// so the attempts continue every ten seconds.
				fireRegistrationEvent();
			}
		}, REG_EVENT_DELAY);
	}
}
