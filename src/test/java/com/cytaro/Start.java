package com.cytaro;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start: Robolectric, Android's host here, launches HomeActivity, then this prints
 * the details of each bus number given with -Dbus=A,B. Left out of the tests; the README runs it.
 */

@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() {
		Robolectric.buildActivity(HomeActivity.class).setup();
		for (String busno : System.getProperty("bus", "").split(",")) {
			if (busno.length() == 0)
				continue;
			System.out.println(HomeActivity.printRoute(busno));
			System.out.println(HomeActivity.smsstr);
			System.out.println(HomeActivity.printReverseRoute(busno));
			System.out.println(HomeActivity.printRoute_Comments(busno));
		}
		System.out.println(HomeActivity.printRoute_real());
	}
}
