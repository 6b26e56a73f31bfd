/*
 * Robolectric tests of HomeActivity's static state and of its HTML route builders. Each test
 * either starts the activity, which loads the bus data and any saved nickname and points into
 * static fields, or sets those fields directly. Because the state is static, the HTML each print
 * call returns is checked together with smsstr, the plain-text summary that the latest call leaves
 * behind.
 */
package com.cytaro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

	/**
	 * setup() runs the full create-to-resume lifecycle; most tests need only its side effect on
	 * the static fields, and just the ad test uses the returned instance.
	 */
	private static HomeActivity start() {
		return Robolectric.buildActivity(HomeActivity.class).setup().get();
	}

	@Test
	public void startLoadsRawDataAndDefaultsWithoutUserFiles() {
		start();
		assertEquals("500D", HomeActivity.bus_database[0][0]);
		assertEquals("-", HomeActivity.bus_database[2][3]);
		assertEquals("Banashankari", HomeActivity.bus_database[2][16]);
		assertTrue(HomeActivity.source.contains("Jayanagar 4th Block"));
		assertTrue(HomeActivity.latlon.contains("13.0358"));
		assertTrue(HomeActivity.timings.contains("335E,Domlur,Kadugodi,06:25"));
		// With no Nickname or BMTC_Points file in app storage, the defaults are an empty nickname
		// and zero points.
		assertEquals("", HomeActivity.nickName);
		assertEquals(0, HomeActivity.points);
	}

	@Test
	public void startReadsNicknameAndPoints() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// Both files are written before start() so the activity finds them; the trailing newlines
		// must not reach the parsed values.
		try (FileOutputStream out = context.openFileOutput("Nickname", Context.MODE_PRIVATE)) {
			out.write("Ravi\n".getBytes());
		}
		try (FileOutputStream out = context.openFileOutput("BMTC_Points", Context.MODE_PRIVATE)) {
			out.write("42\n".getBytes());
		}
		start();
		assertEquals("Ravi", HomeActivity.nickName);
		assertEquals(42, HomeActivity.points);
	}

	@Test
	public void printRouteShowsStopsAndTimingsTowardsDestination() {
		start();
		String html = HomeActivity.printRoute("500D");
		assertTrue(html.contains("from<b> Hebbal</b> to <b>Silk Board"));
		// Comparing positions checks direction: in the forward route, Hebbal is listed before Silk
		// Board.
		assertTrue(html.indexOf("<li>Hebbal") < html.indexOf("<li>Silk Board"));
		assertTrue(html.contains("<li>Nagawara<font color=#800000><br>(<i>06:10</i>)"));
		// The forward route shows 06:45 for this stop, while the reverse direction's 07:20 must be
		// absent.
		assertTrue(html.contains("<li>Marathahalli Bridge<font color=#800000><br>(<i>06:45</i>)"));
		assertFalse(html.contains("07:20"));
		assertTrue(html.contains("<b>Ordinary </b>"));
		// Besides the HTML, printRoute fills smsstr with distance, child fare and the stops one
		// per line.
		assertTrue(HomeActivity.smsstr.contains("Distance:28 kms\n"));
		assertTrue(HomeActivity.smsstr.contains("Fare(Child): Rs.18/- \n"));
		assertTrue(HomeActivity.smsstr.contains("\nRoute:Hebbal\nNagawara\n"));
		// A number the test expects not to match any bus still yields a fragment that ends with
		// the closed table.
		assertTrue(HomeActivity.printRoute("999").endsWith("</table><br>"));
	}

	@Test
	public void printReverseRouteShowsStopsAndTimingsTowardsOrigin() {
		start();
		String html = HomeActivity.printReverseRoute("500D");
		assertTrue(html.contains("from<b> Silk Board</b> to <b>Hebbal"));
		assertTrue(html.indexOf("<li>Silk Board") < html.indexOf("<li>Hebbal"));
		assertTrue(html.contains("<li>Marathahalli Bridge<font color=#800000><br>(<i>07:20</i>)"));
		assertFalse(html.contains("06:45"));
		assertTrue(html.contains("06:00 / 23:00"));
		// smsstr ends with the reversed stop list and a blank line, so the reverse call replaces
		// the forward summary.
		assertTrue(HomeActivity.smsstr.endsWith("\nRoute:Silk Board\nHSR Layout\nAgara\nBellandur\nMarathahalli Bridge\nTin Factory\nHennur Cross\nNagawara\nHebbal\n\n"));
		assertTrue(HomeActivity.printReverseRoute("999").endsWith("</table><br>"));
	}

	@Test
	public void printRouteLeavesOutUnknownFields() {
		start();
		// Bus 211 has no distance, frequency, platform, child fare or bus type, so each of those
		// labels must be left out rather than shown empty.
		String html = HomeActivity.printRoute("211");
		assertFalse(html.contains("kms"));
		assertFalse(html.contains("frequency"));
		assertFalse(html.contains("Platform"));
		assertFalse(html.contains("child fare"));
		assertFalse(html.contains("This bus is a"));
		// An exact match pins the whole summary: only the adult fare, the origin timings and the
		// stops remain.
		assertEquals("Fare(Adult): Rs.25/- \nAt Origin:07:00 / 20:00\n\nRoute:Shivajinagar\nCorporation\nLalbagh\nJayanagar 4th Block\nBanashankari\n\n", HomeActivity.smsstr);
		assertFalse(HomeActivity.printReverseRoute("211").contains("Timings at"));
	}

	@Test
	public void printLocationDetailsShowsLocationAndNearbyStops() {
		// Sets both static fields directly instead of starting the activity.
		HomeActivity.current_location = "Domlur, Bangalore";
		HomeActivity.keyBMTCStops = "Domlur<br>HAL";
		String html = HomeActivity.printLocation_Details();
		assertTrue(html.contains("Current Location</strong></td></tr><tr bgcolor=#defeff><td colspan=2>Domlur, Bangalore</td>"));
		assertTrue(html.contains("Nearby Bus Stops</strong></td></tr><tr bgcolor=#defeff><td colspan=2>Domlur<br>HAL</td>"));
	}

	@Test
	public void displayInterstitialShowsTheLoadedAdOnce() {
		HomeActivity activity = start();
		// The first call shows the loaded ad as a dialog. The ad's show() clears its loaded flag,
		// so the second call must open no new dialog, and the latest dialog stays the same one.
		activity.displayInterstitial();
		Dialog ad = ShadowDialog.getLatestDialog();
		assertTrue(ad.isShowing());
		ad.dismiss();
		activity.displayInterstitial();
		assertEquals(ad, ShadowDialog.getLatestDialog());
	}
}
