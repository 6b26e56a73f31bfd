/*
 * Runs HomeActivity's tweet views against a local HTTP server that answers twitter4j search
 * requests from a temporary file of three tweets. Before any test, system properties point
 * twitter4j's REST base URL at that server and fill the four OAuth settings with a fixed value,
 * which the server never checks. After all tests, the server stops.
 */
package com.cytaro;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.nio.file.Files;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.TwitterSearchServer;

@RunWith(RobolectricTestRunner.class)
public class TwitterUpdateTest {

	private static HttpServer twitter;

	@BeforeClass
	public static void startTwitterStandIn() throws Exception {
		File tweets = File.createTempFile("tweets", ".txt");
		tweets.deleteOnExit();
		Files.write(tweets.toPath(), ("ravi_blr,#BMTC 500D crowded at Marathahalli Bridge\n"
				+ "meena,#BMTC 335E on time today\n"
				+ "bmtc_info,#BMTCRealtime 500D delayed at Bellandur\n").getBytes());
		// Port 0 lets the system pick a free port, which is read back from the server's address.
		twitter = TwitterSearchServer.start(0, tweets.getPath());
		// Set in @BeforeClass so it is in place before any test's first search builds the
		// twitter4j singleton.
		System.setProperty("twitter4j.restBaseURL", "http://127.0.0.1:" + twitter.getAddress().getPort() + "/1.1/");
		for (String key : new String[] {"consumerKey", "consumerSecret", "accessToken", "accessTokenSecret"})
			System.setProperty("twitter4j.oauth." + key, "test");
	}

	@AfterClass
	public static void stopTwitterStandIn() {
		twitter.stop(0);
	}

	@Test
	public void commentsShowTheBusTweetsOnly() {
		// The server matches a tweet only when every query word is a word of its text, so "#BMTC
		// 500D" picks only the first line: the realtime tweet's word is #bmtcrealtime, not #bmtc.
		String html = HomeActivity.printRoute_Comments("500D");
		assertTrue(html.contains("@ravi_blr</b>: #BMTC 500D crowded at Marathahalli Bridge<br>"));
		assertFalse(html.contains("335E"));
		assertFalse(html.contains("#BMTCRealtime"));
		// No tweet holds 211, so the comments view falls back to its empty message.
		assertTrue(HomeActivity.printRoute_Comments("211").contains("No user comments are posted"));
	}

	@Test
	public void realtimeShowsTheRealtimeTweets() {
		String html = HomeActivity.printRoute_real();
		assertTrue(html.contains("@bmtc_info</b>: #BMTCRealtime 500D delayed at Bellandur<br>"));
		assertFalse(html.contains("ravi_blr"));
	}
}
